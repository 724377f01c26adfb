/*
 * Concrete binding for the withdraw record screen: it maps 7 view slots into the parent's fields
 * and installs a linear layout manager on the record list. Slots 0 to 2 are found by layout tag,
 * while 3 to 6 are found by id. After mapping, the constructor clears the tags, registers the
 * binding on the root and calls invalidateAll, which marks bit 0x2 dirty and requests a rebind.
 * executeBindings then applies the layout manager once that bit is seen.
 */
package com.quabenor.shangld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.MineVm;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;

public class ActivityWithdrawRecordBindingImpl extends ActivityWithdrawRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 6 are located by id; slots 0 to 2 come from layout tags.
        sViewsWithIds.put(R.id.layout_no, 3);
        sViewsWithIds.put(R.id.refreshLayoutView, 4);
        sViewsWithIds.put(R.id.refreshHeader, 5);
        sViewsWithIds.put(R.id.refreshFooter, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * An inner RelativeLayout kept privately, since it has no id and no public field; it exists
     * here only because it is tagged for mapping.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityWithdrawRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 to 6, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[6]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clearing the tags on all three tagged views ends their use for mapping.
        this.recyclerRecord.setTag(null);
        // Registers the binding on the root so bind on that view tree returns it.
        setRootTag(root);
        // Queues the first executeBindings so the list gets its layout manager before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag checked in executeBindings, so it stands for all
                // bindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted, cast to MineVm; other ids return false to show the variable is
        // not part of this layout.
        if (3 == variableId) {
            setViewModel((MineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineVm ViewModel) {
        // Stored without marking anything dirty, since no binding reads the view model.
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
            // Swapping the flags to zero under the lock lets a concurrent invalidateAll either be
            // consumed now or trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // LayoutManagers.linear() supplies a linear layout manager factory, which ViewAdapter
            // sets on recyclerRecord.
            ViewAdapter.setLayoutManager(this.recyclerRecord, LayoutManagers.linear());
        }
    }
    /**
     * Assigned after the super call and then replaced by 0x2 when the constructor ends in
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
