/*
 * Fills the rank-screen binding by mapping its layout's views into a 20-slot array and passing
 * them, by position, to the parent constructor. It has no included layouts and observes no fields.
 * Its dirty flags only record that a refresh was requested: executeBindings clears them and writes
 * nothing to the views, and storing a view model does not schedule a rebind.
 */
package com.quabenor.shangld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabenor.shangld.R;

public class ActivityMyRankBdBindingImpl extends ActivityMyRankBdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every view is located by id alone.
        sIncludes = null;
        // Slots 1 to 19 hold views found by id; slot 0 is kept for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.layout_make, 3);
        sViewsWithIds.put(R.id.my_balance, 4);
        sViewsWithIds.put(R.id.home_my_balance_hint, 5);
        sViewsWithIds.put(R.id.home_my_balance_hint_2, 6);
        sViewsWithIds.put(R.id.tv_my_balance, 7);
        sViewsWithIds.put(R.id.tv_today_money, 8);
        sViewsWithIds.put(R.id.click_make, 9);
        sViewsWithIds.put(R.id.iv_click_money, 10);
        sViewsWithIds.put(R.id.iv_click_make, 11);
        sViewsWithIds.put(R.id.my_coins, 12);
        sViewsWithIds.put(R.id.tv_grand_total, 13);
        sViewsWithIds.put(R.id.tv_coins, 14);
        sViewsWithIds.put(R.id.rg_play_rank, 15);
        sViewsWithIds.put(R.id.rb_play, 16);
        sViewsWithIds.put(R.id.rb_top, 17);
        sViewsWithIds.put(R.id.ll_service, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyRankBdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 = the root slot plus the 19 id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMyRankBdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (com.quabenor.common.view.VerticalSwipeRefreshLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.quabenor.common.view.WrapHeightViewPager) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so this binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used: it just records that a refresh is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags stay nonzero from invalidateAll until the next executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.quabenor.shangld.viewmodel.HomeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quabenor.shangld.viewmodel.HomeVm ViewModel) {
        // Stores the model without setting a flag or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock but never tested, so a pass writes nothing
        // to the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, no change ever asks for a rebind.
        return false;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
