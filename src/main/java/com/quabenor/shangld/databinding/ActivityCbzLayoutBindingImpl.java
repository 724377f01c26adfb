/*
 * Fills ActivityCbzLayoutBinding's view fields from an inflated layout and installs a linear
 * layout manager on rcPmList. Construction maps the views into an array, hands them to the parent
 * and sets dirty bit 0x2. requestRebind then leads to executeBindings, which takes and clears the
 * bits under the instance lock and applies the layout manager.
 */
package com.quabenor.shangld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabenor.shangld.BR;
import com.quabenor.shangld.R;

public class ActivityCbzLayoutBindingImpl extends ActivityCbzLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot in the bindings array. Slots 0 and 1 hold the root and
        // rcPmList, which are not looked up by id, so numbering starts at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_kefu, 3);
        sViewsWithIds.put(R.id.tv_date_reward, 4);
        sViewsWithIds.put(R.id.tv_day, 5);
        sViewsWithIds.put(R.id.tv_hour, 6);
        sViewsWithIds.put(R.id.tv_min, 7);
        sViewsWithIds.put(R.id.tv_second, 8);
        sViewsWithIds.put(R.id.tv_num_pre, 9);
        sViewsWithIds.put(R.id.tv_num_qi, 10);
        sViewsWithIds.put(R.id.tv_num_next, 11);
        sViewsWithIds.put(R.id.layout_no, 12);
        sViewsWithIds.put(R.id.tv_woyaoCB, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCbzLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indexes 0 to 13, and tv_woyaoCB at 13 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCbzLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not slot order: img_back sits in slot
        // 2 and goes first as an ImageView, while layout_no from slot 12 goes second as a plain
        // View. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcPmList.setTag(null);
        setRootTag(root);
        // This must run last, after all fields are set, because the rebind it schedules reads
        // rcPmList.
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
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged. A value that is not a HomeVm makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.quabenor.shangld.viewmodel.HomeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quabenor.shangld.viewmodel.HomeVm ViewModel) {
        // Only keeps the reference: no dirty bit is set and no rebind is requested, since no
        // binding here reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so an invalidateAll racing with this pass is
        // either included now or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes from invalidateAll, so the layout manager is applied after construction
        // and again after each later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rcPmList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
