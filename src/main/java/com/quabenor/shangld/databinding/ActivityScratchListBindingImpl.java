/*
 * Binds the scratch-list layout. Its only dynamic work is giving the card recycler a linear layout
 * manager. The constructor maps 9 slots, passes the views to the superclass, clears the tags on
 * the root scroll view and the recycler, and asks for a first rebind. The single dirty bit 0x2 is
 * set by invalidateAll and consumed by executeBindings. The MineVm is only stored, so changing it
 * causes no rebind.
 */
package com.quabenor.shangld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabenor.shangld.R;

public class ActivityScratchListBindingImpl extends ActivityScratchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id go into slots 2 to 8. Slot 0, the root scroll view, and slot 1,
        // the recycler, are reached by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_back, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_contact_customer, 4);
        sViewsWithIds.put(R.id.quan, 5);
        sViewsWithIds.put(R.id.tv_exchange_num, 6);
        sViewsWithIds.put(R.id.times, 7);
        sViewsWithIds.put(R.id.tv_exchange_times, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityScratchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityScratchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. Slot mapping: 1 is the recycler, 3 is ivBack,
        // 2 is layoutBack, 5 is quan, 7 is times, 4 is the contact text, 6 is the exchange count
        // and 8 is the exchange times.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Only the two views this class binds itself have their tags cleared.
        this.cardRecycler.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a pass. Without it the recycler would never get a layout
        // manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit, so assigning it replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted and is cast to MineVm. Any other id returns false.
        if (3 == variableId) {
            setViewModel((com.quabenor.shangld.viewmodel.MineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quabenor.shangld.viewmodel.MineVm ViewModel) {
        // Stores the model without setting a dirty bit, so no rebind follows.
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
            // The mask is copied and cleared under the lock, so an invalidate that arrives during
            // the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Applied only when 0x2 was set, which in practice means once after each full
            // invalidate.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.cardRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
