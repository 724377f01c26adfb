/*
 * Binds the task-type layout and keeps its own dirty mask in step with three included header
 * bindings. The constructor maps 8 slots: slots 0 and 1 are LinearLayouts, 2 to 4 are recyclers,
 * and 5 to 7 are header bindings included inside slot 1. Local fields 0 to 2 watch the header
 * bindings, and a change sets bit 0x1, 0x2 or 0x4. Bit 0x10 is set by invalidateAll and installs
 * four-span grid layout managers. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on all three header bindings.
 */
package com.quabenor.shangld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityReleaseTaskTypeBindingImpl extends ActivityReleaseTaskTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 matches the slot count used by mapBindings. setIncludes(1, ...) places the three
        // header layouts inside slot 1 and assigns them to slots 5, 6 and 7 in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"recycler_task_type_header_item", "recycler_task_type_header_item", "recycler_task_type_header_item"},
            new int[] {5, 6, 7},
            new int[] {com.quabenor.shangld.R.layout.recycler_task_type_header_item, com.quabenor.shangld.R.layout.recycler_task_type_header_item, com.quabenor.shangld.R.layout.recycler_task_type_header_item});
        // There is no id table, because each view is reached through its slot tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityReleaseTaskTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseTaskTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per included header. Slot mapping: 4 is customRecycler, 2 is
        // hotRecycler, 7 is layoutCustom, 5 is layoutHot, 6 is layoutRecommend and 3 is
        // recommendRecycler.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.quabenor.shangld.databinding.RecyclerTaskTypeHeaderItemBinding) bindings[7]
            , (com.quabenor.shangld.databinding.RecyclerTaskTypeHeaderItemBinding) bindings[5]
            , (com.quabenor.shangld.databinding.RecyclerTaskTypeHeaderItemBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.customRecycler.setTag(null);
        this.hotRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recommendRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 also clears the header-change bits 0x1 to 0x4. That is fine
                // because a full rebind follows anyway.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated as well, so they also rebind fully on the next
        // pass.
        layoutHot.invalidateAll();
        layoutRecommend.invalidateAll();
        layoutCustom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or any included header has outstanding bindings.
        if (layoutHot.hasPendingBindings()) {
            return true;
        }
        if (layoutRecommend.hasPendingBindings()) {
            return true;
        }
        if (layoutCustom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.quabenor.shangld.viewmodel.ReleaseVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quabenor.shangld.viewmodel.ReleaseVm ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included header gets the same lifecycle owner, so the nested bindings observe under
        // the same owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHot.setLifecycleOwner(lifecycleOwner);
        layoutRecommend.setLifecycleOwner(lifecycleOwner);
        layoutCustom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 go to the custom, hot and recommend headers. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCustom((com.quabenor.shangld.databinding.RecyclerTaskTypeHeaderItemBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHot((com.quabenor.shangld.databinding.RecyclerTaskTypeHeaderItemBinding) object, fieldId);
            case 2 :
                return onChangeLayoutRecommend((com.quabenor.shangld.databinding.RecyclerTaskTypeHeaderItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCustom(com.quabenor.shangld.databinding.RecyclerTaskTypeHeaderItemBinding LayoutCustom, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this binding dirty; other property changes on the header are
            // ignored. Returning true tells the caller a rebind is needed. executeBindings tests
            // only 0x10, so this bit only leads to a pass that rebinds the headers.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutHot(com.quabenor.shangld.databinding.RecyclerTaskTypeHeaderItemBinding LayoutHot, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // The hot header sets bit 0x2 and follows the same rule as the custom one.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutRecommend(com.quabenor.shangld.databinding.RecyclerTaskTypeHeaderItemBinding LayoutRecommend, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // The recommend header sets bit 0x4 and follows the same rule.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock, so changes that arrive mid-pass are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Each recycler gets a grid layout manager with 4 spans, and only on a full
            // invalidate.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.customRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(4));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.hotRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(4));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recommendRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(4));
        }
        // The header bindings are run on every pass, whatever this binding's own bits were, so
        // they stay current.
        executeBindingsOn(layoutHot);
        executeBindingsOn(layoutRecommend);
        executeBindingsOn(layoutCustom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
