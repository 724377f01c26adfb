/*
 * Builds the view binding for the invite layout. The public constructor collects the views into a
 * 30-slot array, and the private one hands those slots to the parent class in a fixed order, keeps
 * one extra LinearLayout, clears the lookup tags and marks everything dirty. Dirty state lives in
 * one long guarded by the instance lock: invalidateAll sets bit 0x2 and asks for a rebind, and
 * executeBindings later reads and clears it. On that pass the two RecyclerViews get linear layout
 * managers and the hint TextView gets HTML text from a string resource. The view model is only
 * stored, and no binding reads it.
 */
package com.quabenor.shangld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabenor.shangld.R;

public class FragmentInviteMakeBindingImpl extends FragmentInviteMakeBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slots 5 through 29 are filled by ID, while
        // slots 0 to 4 are filled from the views' binding tags, so each number here must match the
        // index the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_no, 5);
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.invite, 7);
        sViewsWithIds.put(R.id.tv_invite_people, 8);
        sViewsWithIds.put(R.id.reward, 9);
        sViewsWithIds.put(R.id.tv_reward_price, 10);
        sViewsWithIds.put(R.id.invite_friend_detail, 11);
        sViewsWithIds.put(R.id.tv_go_invite, 12);
        sViewsWithIds.put(R.id.layout_jl, 13);
        sViewsWithIds.put(R.id.iv_invite_top_people, 14);
        sViewsWithIds.put(R.id.layout_hd, 15);
        sViewsWithIds.put(R.id.one, 16);
        sViewsWithIds.put(R.id.two, 17);
        sViewsWithIds.put(R.id.third, 18);
        sViewsWithIds.put(R.id.four, 19);
        sViewsWithIds.put(R.id.five, 20);
        sViewsWithIds.put(R.id.layout_i, 21);
        sViewsWithIds.put(R.id.wx_logo, 22);
        sViewsWithIds.put(R.id.wx, 23);
        sViewsWithIds.put(R.id.qq_logo, 24);
        sViewsWithIds.put(R.id.QRcode, 25);
        sViewsWithIds.put(R.id.qr, 26);
        sViewsWithIds.put(R.id.red_black_png, 27);
        sViewsWithIds.put(R.id.ml, 28);
        sViewsWithIds.put(R.id.tv_top_date, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView1;

    public FragmentInviteMakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size, one more than the highest slot index, 29, used above and in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentInviteMakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // track. Each bindings index is passed in the position the parent constructor expects, so
        // reordering them changes which field gets which view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.quabenor.common.view.VerticalSwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            );
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags that mapBindings read for the tagged views, so they no longer carry
        // binding markers.
        this.boundView1.setTag(null);
        this.refreshLayout.setTag(null);
        this.rewardRecycler.setTag(null);
        this.tvInviteHint.setTag(null);
        this.userRecycler.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Runs after all fields are set. It replaces the all-ones initial flag value with 0x2 and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 is the only bit executeBindings tests.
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
        // 3 is the generated id of the viewModel variable
        if (3 == variableId) {
            // A value of another type throws ClassCastException here. Unknown ids leave the
            // binding untouched and return false.
            setViewModel((com.quabenor.shangld.viewmodel.InviteVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quabenor.shangld.viewmodel.InviteVm ViewModel) {
        // Stores the reference without setting a dirty bit or calling requestRebind, so changing
        // it triggers no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observable change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a flag set by another thread during the
        // binding work survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rewardRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            // Formats the invite_hint string with the character '0' as its argument, then parses
            // the result as HTML so markup in the resource renders as styled text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteHint, android.text.Html.fromHtml(tvInviteHint.getResources().getString(R.string.invite_hint, '0')));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.userRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
