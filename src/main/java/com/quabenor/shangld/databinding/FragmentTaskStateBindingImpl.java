/*
 * Binds fragment_task_state. The constructor maps the tree into four slots and hands slots 1 to 3
 * to the parent's fields, then invalidates itself, so the first executeBindings sets a linear
 * layout manager on jdRecycler. Dirty state is kept in mDirtyFlags and guarded by
 * synchronized(this). setViewModel stores the model without setting a flag or requesting a rebind,
 * so a new model reruns no binding.
 */
package com.quabenor.shangld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabenor.shangld.R;

/**
 * Its only bound expression is the linear layout manager of jdRecycler. The view model is stored but
 * never read here.
 */
public class FragmentTaskStateBindingImpl extends FragmentTaskStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout_no and magic_indicator have ids but no expressions, so they are found by id. The
        // root (slot 0) and the recycler (slot 1) are found through binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_no, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTaskStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 counts the slots: the root, the recycler, layout_no and magic_indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTaskStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observables are registered, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            );
        this.jdRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so it can later be found again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only flag 0x2, the constant layout-manager expression. Nothing in this
                // class ever sets flag 0x1, which is mapped to viewModel.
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
        // 3 is the id this class treats as viewModel. Any other id is ignored and the method
        // returns false.
        if (3 == variableId) {
            setViewModel((com.quabenor.shangld.viewmodel.OrderVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quabenor.shangld.viewmodel.OrderVm ViewModel) {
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
            // The flags are cleared under the lock before binding, so a change that arrives during
            // the pass sets a fresh flag for the next pass.
            mDirtyFlags = 0;
        }
        // This is true on the first pass and after each invalidateAll, and a new linear layout
        // manager is installed each time.
        if ((dirtyFlags & 0x2L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.jdRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
    /**
     * invalidateAll in the constructor body, which runs after field initializers, overwrites this
     * all-ones start value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
