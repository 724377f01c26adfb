/*
 * Fills the fields of ActivityMyOrderJdBinding from the activity_my_order_jd view tree and keeps
 * the views in step with the detail variable. The constructor maps the tree into a 24-slot array
 * and passes the slots to the base class by position. It then calls invalidateAll, which sets
 * dirty bit 0x4 and schedules a binding pass. setDetail sets bit 0x1 and schedules another pass.
 * executeBindings, run later by the framework, takes and clears the dirty bits under a lock,
 * derives display values from the detail, and writes them to the views. Bit 0x4 alone also
 * triggers one-time setup of the two recycler layout managers and two placeholder texts.
 */
package com.quabenor.shangld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabenor.shangld.R;

public class ActivityMyOrderJdBindingImpl extends ActivityMyOrderJdBinding {

    /**
     * Null because the layout includes no other layouts with bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by a
     * binding tag; each slot number must match the cast in the private constructor, for example
     * slot 15 becomes headView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 15);
        sViewsWithIds.put(R.id.layout_bottom, 16);
        sViewsWithIds.put(R.id.tv_delete, 17);
        sViewsWithIds.put(R.id.tv_commit, 18);
        sViewsWithIds.put(R.id.tv_state, 19);
        sViewsWithIds.put(R.id.money, 20);
        sViewsWithIds.put(R.id.layout_state, 21);
        sViewsWithIds.put(R.id.tv_reset_commit, 22);
        sViewsWithIds.put(R.id.iv_task_up, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 24 entries, so slots 0 to 23 are valid and 23
     * is the highest slot used.
     */
    public ActivityMyOrderJdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable local fields to the base class, which is why onFieldChange never has
     * anything to handle.
     */
    private ActivityMyOrderJdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the base constructor; for example
        // bindings[13] is eventRecycler and bindings[14] is taskRecycler.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.quabenor.common.view.HeaderView) bindings[15]
            , (com.quabenor.common.view.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Views reached through tags have those tags cleared once mapped, so the tag values do not
        // stay on the views.
        this.eventRecycler.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivResetPz.setTag(null);
        this.layoutVimgs.setTag(null);
        // Slot 0 is the root LinearLayout, kept privately because the base class exposes no field
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.taskRecycler.setTag(null);
        this.tvCoins.setTag(null);
        this.tvLimitDone.setTag(null);
        this.tvOrderCountDown.setTag(null);
        this.tvReleaseTime.setTag(null);
        this.tvRemaining.setTag(null);
        this.tvTaskId.setTag(null);
        this.tvTaskRemark.setTag(null);
        this.tvTaskTitle.setTag(null);
        this.tvZlPwd.setTag(null);
        // Records this binding on the root view so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // Forces a full first pass so every view is populated even before setDetail is called.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in; 0x4 passes both the 0x5 and the 0x4 checks in
     * executeBindings, so the next pass rewrites everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidateAll until executeBindings clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 4 routes to setDetail and id 3 to setViewModel; any other id returns false so
     * the caller can tell the variable is not in this layout, while an object of the wrong type
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: detail, 3: viewModel
        if (4 == variableId) {
            setDetail((com.quabenor.common.entity.resp.OrderJDDetailEntity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.quabenor.shangld.viewmodel.OrderVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then shows empty text, a hidden image row, zero counts and
     * '-' for both dates.
     */
    @Override
    public void setDetail(@Nullable com.quabenor.common.entity.resp.OrderJDDetailEntity Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 4 changed, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit and schedules no rebind, so assigning the view model never changes any
     * view by itself.
     */
    @Override
    public void setViewModel(@Nullable com.quabenor.shangld.viewmodel.OrderVm ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits inside one lock, so a setDetail that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the detail once into a local variable, so the whole pass works from a single
        // object even if mDetail is reassigned meanwhile.
        com.quabenor.common.entity.resp.OrderJDDetailEntity detail = mDetail;
        java.lang.String dueTime = null;
        int layoutVimgsVisibility = 0;
        boolean vImgsEmptyBoolean = false;
        java.lang.String vImgs = null;
        int taskDetailGetTaskId = 0;
        com.quabenor.common.entity.resp.OrderJDDetailEntity.TaskInfoBean taskDetailTaskInfo = null;
        java.lang.String stringValueOfTaskDetailGetTaskId = null;
        boolean createTimeEmptyBoolean = false;
        java.lang.String createTime = null;
        java.lang.String unitPriceRemoveTrim = null;
        java.lang.String limitDone = null;
        java.lang.String releaseTime = null;
        java.lang.String ttTitle = null;
        boolean dueTimeEmptyBoolean = false;
        java.lang.String stringValueOfTaskInfoGetNumber = null;
        java.lang.String stringValueOfTaskInfoGetRNumber = null;
        java.lang.Object createTimeDealDateFormatCreateTime = null;
        boolean dueTimeEmptyBoolean1 = false;
        int taskInfoNumber = 0;
        java.lang.String unitPrice = null;
        java.lang.String taskIdValueOfTaskDetailGetTaskIdCloneFormatOrderTaskId = null;
        java.lang.String ttLogo = null;
        java.lang.Object dueTimeDealDateFormatDueTime = null;
        boolean createTimeEmptyBoolean1 = false;
        int taskInfoRNumber = 0;
        android.text.Spanned remainingText = null;
        java.lang.String taskRemarkDetailGetTaskInfoGetTitleCloneFormatOrderTaskRemark = null;
        java.lang.String title = null;

        // Runs on setDetail (0x1) or invalidateAll (0x4); when detail is null, the strings stay
        // null and the numbers stay 0, so the task id is formatted as "0".
        if ((dirtyFlags & 0x5L) != 0) {
            if (detail != null) {
                // read detail.vImgs
                vImgs = detail.getVImgs();
                // read detail.dueTime
                dueTime = detail.getDueTime();
                // read detail.taskId
                taskDetailGetTaskId = detail.getTaskId();
                // read detail.taskInfo
                taskDetailTaskInfo = detail.getTaskInfo();
                // read detail.createTime
                createTime = detail.getCreateTime();
            }


            // read TextUtils.isEmpty(detail.vImgs)
            vImgsEmptyBoolean = android.text.TextUtils.isEmpty(vImgs);
            // read TextUtils.isEmpty(detail.dueTime)
            dueTimeEmptyBoolean = android.text.TextUtils.isEmpty(dueTime);
            // read String.valueOf(detail.taskId)
            stringValueOfTaskDetailGetTaskId = java.lang.String.valueOf(taskDetailGetTaskId);
            // read TextUtils.isEmpty(detail.createTime)
            createTimeEmptyBoolean = android.text.TextUtils.isEmpty(createTime);
            // Records the vImgs branch in the local copy of the bits only; mDirtyFlags itself is
            // not changed.
            if((dirtyFlags & 0x5L) != 0) {
                if(vImgsEmptyBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // When taskInfo is null, the title, price, logo and remark argument stay null and
                // both counts stay 0, so the remaining text is formatted from "0" and "0".
                if (taskDetailTaskInfo != null) {
                    // read detail.taskInfo.ttTitle
                    ttTitle = taskDetailTaskInfo.getTtTitle();
                    // read detail.taskInfo.unitPrice
                    unitPrice = taskDetailTaskInfo.getUnitPrice();
                    // read detail.taskInfo.ttLogo
                    ttLogo = taskDetailTaskInfo.getTtLogo();
                    // read detail.taskInfo.title
                    title = taskDetailTaskInfo.getTitle();
                    // read detail.taskInfo.number
                    taskInfoNumber = taskDetailTaskInfo.getNumber();
                    // read detail.taskInfo.rNumber
                    taskInfoRNumber = taskDetailTaskInfo.getRNumber();
                }


                // read TextUtils.isEmpty(detail.vImgs) ? View.GONE : View.VISIBLE
                layoutVimgsVisibility = ((vImgsEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !TextUtils.isEmpty(detail.dueTime)
                dueTimeEmptyBoolean1 = !dueTimeEmptyBoolean;
                // read tvTaskId.getResources().getString(R.string.order_task_id, String.valueOf(detail.taskId))
                taskIdValueOfTaskDetailGetTaskIdCloneFormatOrderTaskId = tvTaskId.getResources().getString(R.string.order_task_id, stringValueOfTaskDetailGetTaskId);
                // read !TextUtils.isEmpty(detail.createTime)
                createTimeEmptyBoolean1 = !createTimeEmptyBoolean;
                // read NumberUtil.removeTrim(detail.taskInfo.unitPrice)
                unitPriceRemoveTrim = com.quabenor.common.utils.NumberUtil.removeTrim(unitPrice);
                // read tvTaskRemark.getResources().getString(R.string.order_task_remark, detail.taskInfo.title)
                taskRemarkDetailGetTaskInfoGetTitleCloneFormatOrderTaskRemark = tvTaskRemark.getResources().getString(R.string.order_task_remark, title);
                // read String.valueOf(detail.taskInfo.number)
                stringValueOfTaskInfoGetNumber = java.lang.String.valueOf(taskInfoNumber);
                // read String.valueOf(detail.taskInfo.rNumber)
                stringValueOfTaskInfoGetRNumber = java.lang.String.valueOf(taskInfoRNumber);
            // Bit 0x40 marks a non-empty dueTime and gates the date formatting below; an empty or
            // null dueTime sets 0x20 instead, so the formatter is never called with it.
            if((dirtyFlags & 0x5L) != 0) {
                if(dueTimeEmptyBoolean1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Same choice for createTime: 0x100 when it is non-empty, which lets the formatting
            // step run, and 0x80 when it is empty.
            if((dirtyFlags & 0x5L) != 0) {
                if(createTimeEmptyBoolean1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read android.text.Html.fromHtml(tvRemaining.getResources().getString(R.string.task_remaining, String.valueOf(detail.taskInfo.rNumber), String.valueOf(detail.taskInfo.number)))
            remainingText = android.text.Html.fromHtml(tvRemaining.getResources().getString(R.string.task_remaining, stringValueOfTaskInfoGetRNumber, stringValueOfTaskInfoGetNumber));
        }
        // Formats createTime only when it is non-empty; otherwise the value stays null and the
        // release-time text below uses '-' instead.
        if ((dirtyFlags & 0x100L) != 0) {
            // read DateUtil.dealDateFormat(detail.createTime)
            createTimeDealDateFormatCreateTime = com.quabenor.common.utils.DateUtil.dealDateFormat(createTime);
        }
        // Formats dueTime only when it is non-empty, for the same reason as createTime above.
        if ((dirtyFlags & 0x40L) != 0) {
            // read DateUtil.dealDateFormat(detail.dueTime)
            dueTimeDealDateFormatDueTime = com.quabenor.common.utils.DateUtil.dealDateFormat(dueTime);
        }
        // Each date string gets either the formatted date or the character '-'; for example an
        // empty dueTime formats order_limit_done with '-'.
        if ((dirtyFlags & 0x5L) != 0) {

                // read tvLimitDone.getResources().getString(R.string.order_limit_done, !TextUtils.isEmpty(detail.dueTime) ? DateUtil.dealDateFormat(detail.dueTime) : '-')
                limitDone = tvLimitDone.getResources().getString(R.string.order_limit_done, dueTimeEmptyBoolean1 ? dueTimeDealDateFormatDueTime : java.lang.Character.valueOf('-'));
                // read tvReleaseTime.getResources().getString(R.string.order_release_time, !TextUtils.isEmpty(detail.createTime) ? DateUtil.dealDateFormat(detail.createTime) : '-')
                releaseTime = tvReleaseTime.getResources().getString(R.string.order_release_time, createTimeEmptyBoolean1 ? createTimeDealDateFormatCreateTime : java.lang.Character.valueOf('-'));
        }
        // Runs only when 0x4 is set, so setDetail never resets these views; only invalidateAll
        // returns them to linear layout managers and placeholder texts.
        if ((dirtyFlags & 0x4L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.eventRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.taskRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
                // The countdown starts from four zero arguments to order_jx_down.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCountDown, tvOrderCountDown.getResources().getString(R.string.order_jx_down, java.lang.Integer.valueOf(0), java.lang.Integer.valueOf(0), java.lang.Integer.valueOf(0), java.lang.Integer.valueOf(0)));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZlPwd, tvZlPwd.getResources().getString(R.string.order_zl_pwd, java.lang.Character.valueOf('-')));
        }
        // Writes the detail-derived values; ivAvatar gets the app_logo drawable as its drawable
        // argument, while ivResetPz gets null.
        if ((dirtyFlags & 0x5L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivAvatar, ttLogo, getDrawableFromResource(ivAvatar, R.drawable.app_logo));
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivResetPz, vImgs, (android.graphics.drawable.Drawable) null);
            // GONE when vImgs is null or empty, so a detail with no image hides the whole row.
            this.layoutVimgs.setVisibility(layoutVimgsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoins, unitPriceRemoveTrim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitDone, limitDone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReleaseTime, releaseTime);
            // remainingText comes from Html.fromHtml on task_remaining with rNumber first and
            // number second; for example, rNumber 3 and number 10 pass "3" and "10".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemaining, remainingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskId, taskIdValueOfTaskDetailGetTaskIdCloneFormatOrderTaskId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskRemark, taskRemarkDetailGetTaskInfoGetTitleCloneFormatOrderTaskRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, ttTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
