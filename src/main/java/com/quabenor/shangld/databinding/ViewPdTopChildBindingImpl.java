/*
 * Fills the view_pd_top_child views from an OrderPDDetailEntity. setDetail or setVariable stores
 * the entity and raises a dirty bit, and the next binding pass turns its fields into formatted
 * strings for ivAvatar, tvTaskTitle, tvTaskId, tvRemaining, tvCoins, tvTaskRemark, tvLimitDone and
 * tvReleaseTime. The dirty bits live in mDirtyFlags under the object lock: invalidateAll and
 * setDetail set them, and executeBindings snapshots and clears them. An empty end or create time
 * is shown as '-' and is never passed to the date formatter.
 */
package com.quabenor.shangld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabenor.shangld.R;

public class ViewPdTopChildBindingImpl extends ViewPdTopChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here get slots 10 to 15 and receive no bound values. Slots 0 to 9 hold the
        // root and the views whose text or image the binding pass sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.money, 10);
        sViewsWithIds.put(R.id.layout_tools, 11);
        sViewsWithIds.put(R.id.tv_util_one, 12);
        sViewsWithIds.put(R.id.tv_util_two, 13);
        sViewsWithIds.put(R.id.tv_util_third, 14);
        sViewsWithIds.put(R.id.layout_state, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewPdTopChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewPdTopChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quabenor.common.view.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.ivAvatar.setTag(null);
        // The root LinearLayout has no public field, so this class keeps it privately. Its tag is
        // cleared like those of the other bound views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCoins.setTag(null);
        this.tvLimitDone.setTag(null);
        this.tvReleaseTime.setTag(null);
        this.tvRemaining.setTag(null);
        this.tvTaskId.setTag(null);
        this.tvTaskRemark.setTag(null);
        this.tvTaskTitle.setTag(null);
        this.tvZlPwd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. The binding pass tests 0x3 for the detail views
                // and 0x2 alone for tvZlPwd, so only a full invalidation writes that text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 4 is the detail variable, and any other id returns false. A value that is not an
            // OrderPDDetailEntity would fail the cast.
            if (4 == variableId) {
                setDetail((com.quabenor.common.entity.resp.OrderPDDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.quabenor.common.entity.resp.OrderPDDetailEntity Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x1 marks a changed detail. Unlike invalidateAll it does not set 0x2, so tvZlPwd
            // is left as it is.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 4 are told of the change before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals. With a null detail the strings stay null and the
        // counts stay 0, so the ID text is formatted with "0" and the remaining text with "0" and
        // "0".
        com.quabenor.common.entity.resp.OrderPDDetailEntity detail = mDetail;
        java.lang.String detailTitle = null;
        int detailRNumber = 0;
        int detailNumber = 0;
        java.lang.String detailTtTitle = null;
        java.lang.String detailEndTime = null;
        java.lang.String detailTotalReward = null;
        int detailId = 0;
        java.lang.String detailCreateTime = null;
        java.lang.String detailTtLogo = null;
        java.lang.String taskRemarkText = null;
        java.lang.String taskIdText = null;
        java.lang.String totalRewardText = null;
        android.text.Spanned remainingText = null;
        boolean hasEndTime = false;
        boolean hasCreateTime = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (detail != null) {
                detailTitle = detail.getTitle();
                detailRNumber = detail.getRNumber();
                detailNumber = detail.getNumber();
                detailTtTitle = detail.getTtTitle();
                detailEndTime = detail.getEndTime();
                detailTotalReward = detail.getTotalReward();
                detailId = detail.getId();
                detailCreateTime = detail.getCreateTime();
                detailTtLogo = detail.getTtLogo();
            }
            taskRemarkText = tvTaskRemark.getResources().getString(R.string.order_task_remark, detailTitle);
            // TextUtils.isEmpty treats null and "" alike, so a missing or blank time takes the '-'
            // branch.
            hasEndTime = !android.text.TextUtils.isEmpty(detailEndTime);
            totalRewardText = com.quabenor.common.utils.NumberUtil.removeTrim(detailTotalReward);
            hasCreateTime = !android.text.TextUtils.isEmpty(detailCreateTime);
            java.lang.String remainingHtml = tvRemaining.getResources().getString(R.string.task_remaining, String.valueOf(detailRNumber), String.valueOf(detailNumber));
            taskIdText = tvTaskId.getResources().getString(R.string.order_task_id, String.valueOf(detailId));
            // 0x8L / 0x20L mark that the end / create time has to be formatted
            dirtyFlags |= hasEndTime ? 0x8L : 0x4L;
            // The 0x4 and 0x10 bits are set only for the empty case and are never tested here. For
            // example, a createTime of "" sets 0x10 and leaves 0x20 clear, so dealDateFormat is
            // skipped and createTimeText stays null.
            dirtyFlags |= hasCreateTime ? 0x20L : 0x10L;
            // Html.fromHtml turns the task_remaining string into styled text, which is why
            // remainingText is a Spanned rather than a String.
            remainingText = android.text.Html.fromHtml(remainingHtml);
        }
        java.lang.Object endTimeText = null;
        java.lang.Object createTimeText = null;

        if ((dirtyFlags & 0x8L) != 0) {
                endTimeText = com.quabenor.common.utils.DateUtil.dealDateFormat(detailEndTime);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                createTimeText = com.quabenor.common.utils.DateUtil.dealDateFormat(detailCreateTime);
        }
        java.lang.String limitDoneText = null;
        java.lang.String releaseTimeText = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // The format gets the formatted end time when one exists and the character '-'
                // otherwise. The 0x3 test keeps this from running when the locals above were not
                // filled.
                limitDoneText = tvLimitDone.getResources().getString(R.string.order_limit_done, hasEndTime ? endTimeText : java.lang.Character.valueOf('-'));
                releaseTimeText = tvReleaseTime.getResources().getString(R.string.order_release_time, hasCreateTime ? createTimeText : java.lang.Character.valueOf('-'));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes detailTtLogo and the app_logo drawable to the library image adapter. With a
            // null detail, the logo URL is null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivAvatar, detailTtLogo, getDrawableFromResource(this.ivAvatar, R.drawable.app_logo));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoins, totalRewardText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitDone, limitDoneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReleaseTime, releaseTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemaining, remainingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskId, taskIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskRemark, taskRemarkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, detailTtTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The tvZlPwd text always uses '-' and does not depend on the detail, so it is written
            // only on a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZlPwd, tvZlPwd.getResources().getString(R.string.order_zl_pwd, java.lang.Character.valueOf('-')));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
