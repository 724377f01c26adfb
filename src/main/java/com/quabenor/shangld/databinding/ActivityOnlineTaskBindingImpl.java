/*
 * Fills ActivityOnlineTaskBinding's fields from an inflated layout, including custom header views
 * and a SmartRefreshLayout with its classic header and footer, and puts a linear layout manager on
 * taskRecycler. Construction maps views into sixteen slots, passes them to the parent and sets
 * dirty bit 0x2. The rebind scheduled by invalidateAll runs executeBindings, which clears the
 * flags under the instance lock and applies that bit.
 */
package com.quabenor.shangld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabenor.shangld.BR;
import com.quabenor.shangld.R;

public class ActivityOnlineTaskBindingImpl extends ActivityOnlineTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fourteen ids fill slots 2 to 15; slot 0 is the root and slot 1 is taskRecycler, which
        // are not looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_vw, 2);
        sViewsWithIds.put(R.id.search_hv, 3);
        sViewsWithIds.put(R.id.layout_task, 4);
        sViewsWithIds.put(R.id.tv_task_type, 5);
        sViewsWithIds.put(R.id.arrow_image, 6);
        sViewsWithIds.put(R.id.layout_sort, 7);
        sViewsWithIds.put(R.id.tv_task_sort, 8);
        sViewsWithIds.put(R.id.arrow_image_sort, 9);
        sViewsWithIds.put(R.id.layout_search, 10);
        sViewsWithIds.put(R.id.iv_search, 11);
        sViewsWithIds.put(R.id.refreshLayoutView, 12);
        sViewsWithIds.put(R.id.refreshHeader, 13);
        sViewsWithIds.put(R.id.refreshFooter, 14);
        sViewsWithIds.put(R.id.layout_no, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOnlineTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indexes 0 to 15, and layout_no at 15 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOnlineTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: arrow_image from slot 6 and
        // arrow_image_sort from slot 9 come first, then head_vw from slot 2 third as a HeaderView.
        // A layout whose widget types differ would make these casts throw.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.quabenor.common.view.HeaderView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[14]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (com.quabenor.common.view.OnlineHeaderView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.taskRecycler.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the rebind it schedules uses taskRecycler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Accepts only viewModel, cast to TaskVm; other ids return false without touching the
            // binding.
            setViewModel((com.quabenor.shangld.viewmodel.TaskVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quabenor.shangld.viewmodel.TaskVm ViewModel) {
        // Stores the model without marking anything dirty, so no rebind follows.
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
            // Because the flags are cleared inside the lock, a bit set by a concurrent
            // invalidateAll after this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The masked value is nonzero after construction and after each invalidateAll, so the
        // layout manager is reinstalled on each of those passes.
        if ((dirtyFlags & 0x2L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.taskRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
