/*
 * Fills ActivityScratchOffBinding from an inflated activity_scratch_off tree whose root is a
 * LinearLayout. sViewsWithIds assigns the eleven child ids to slots 1 through 11, and mapBindings
 * fills a twelve-entry array with the root at slot 0. The private constructor casts each slot into
 * the base fields before tagging the root and invalidating. executeBindings clears the dirty bits
 * without writing to any view.
 */
package com.quabenor.shangld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabenor.shangld.BR;
import com.quabenor.shangld.R;

public class ActivityScratchOffBindingImpl extends ActivityScratchOffBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_back, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_contact_customer, 3);
        sViewsWithIds.put(R.id.tv_coin_num, 4);
        sViewsWithIds.put(R.id.tv_reward_str, 5);
        sViewsWithIds.put(R.id.tv_cy1, 6);
        sViewsWithIds.put(R.id.tv_cy2, 7);
        sViewsWithIds.put(R.id.tv_cy3, 8);
        sViewsWithIds.put(R.id.tv_cy4, 9);
        // scratch_view takes slot 10 and text_view slot 11, matching the casts of bindings[10] and
        // bindings[11] in the constructor.
        sViewsWithIds.put(R.id.scratch_view, 10);
        sViewsWithIds.put(R.id.text_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScratchOffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 for the root plus the eleven ids listed above; a new id needs both
        // a higher count and a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityScratchOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so slot numbers jump around:
        // ivBack is the first argument but bindings[2], and layoutBack is the second but
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.quabenor.common.view.YScratchView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 rather than zero keeps hasPendingBindings true until the requested
                // rebind runs executeBindings.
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
        if (BR.viewModel == variableId) {
            // Null passes the cast and clears the view model; a non-MineVm value throws
            // ClassCastException.
            setViewModel((com.quabenor.shangld.viewmodel.MineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quabenor.shangld.viewmodel.MineVm ViewModel) {
        this.mViewModel = ViewModel;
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
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
