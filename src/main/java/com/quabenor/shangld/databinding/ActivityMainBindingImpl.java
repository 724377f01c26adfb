/*
 * Concrete main-screen binding that maps the inflated activity_main views into three slots and
 * hands the frame layout and the included bottom-menu binding to ActivityMainBinding. It writes no
 * view properties and registers no view-model observers; its work is relaying to the include.
 * executeBindings clears the dirty flags and runs the menu binding's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each act on the include as well as on
 * this binding.
 */
package com.quabenor.shangld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three slots are 0 for the root RelativeLayout that contains the include, 1 for the
        // view_main_bottom_menus binding, and 2 for frame_layout, found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_main_bottom_menus"},
            new int[] {1},
            new int[] {com.quabenor.shangld.R.layout.view_main_bottom_menus});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quabenor.shangld.R.id.frame_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, matching the single observer slot 0, which onFieldChange
        // maps to layoutMenu.
        super(bindingComponent, root, 1
            , (com.quabenor.common.view.WindowInsetsFrameLayout) bindings[2]
            , (com.quabenor.shangld.databinding.ViewMainBottomMenusBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation flag, and the only one besides layoutMenu's
                // 0x1. The include is invalidated too before the rebind is requested.
                mDirtyFlags = 0x4L;
        }
        layoutMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The pending check is true if this binding has a dirty bit or the bottom-menu include
        // still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and it must be a MainVm or the cast throws. Other ids
        // return false.
        if (3 == variableId) {
            setViewModel((com.quabenor.shangld.viewmodel.MainVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quabenor.shangld.viewmodel.MainVm ViewModel) {
        // This only stores the view model. It sets no dirty bit, sends no property notification
        // and requests no rebind, so no view here reacts to the new value.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner.
        layoutMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMenu((com.quabenor.shangld.databinding.ViewMainBottomMenusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMenu(com.quabenor.shangld.databinding.ViewMainBottomMenusBinding LayoutMenu, int fieldId) {
        // Only a whole-value change of the menu binding, field id 0, sets bit 0x1 and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are reset under the lock. No bit is tested afterwards, so every pass just
        // drives the bottom-menu include.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMenu
        flag 2 (0x4L): null
    flag mapping end*/
}
