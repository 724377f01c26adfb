/*
 * Concrete binding for the message screen. The constructor maps seventeen views into an array and
 * passes fifteen of them to the parent as typed fields. It also keeps the root LinearLayout and an
 * inner RelativeLayout privately, then calls invalidateAll. That sets flag 0x2 and requests a
 * rebind. The rebind runs executeBindings, which clears the flags and, while 0x2 was set, gives
 * msgRecycler a linear layout manager. setViewModel only stores the model; no flag depends on it.
 */
package com.quabenor.shangld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabenor.shangld.R;

public class ActivityMsgBindingImpl extends ActivityMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 16 come from view ids. Slots 0 to 2 (root, inner RelativeLayout and
        // msgRecycler) have no entry here and are filled by mapBindings from the views' binding
        // tags.
        sViewsWithIds.put(R.id.layout_no, 3);
        sViewsWithIds.put(R.id.head_vw, 4);
        sViewsWithIds.put(R.id.layout_notice, 5);
        sViewsWithIds.put(R.id.iv_notice, 6);
        sViewsWithIds.put(R.id.iv_notice_unread, 7);
        sViewsWithIds.put(R.id.layout_notify, 8);
        sViewsWithIds.put(R.id.iv_notify, 9);
        sViewsWithIds.put(R.id.iv_notify_unread, 10);
        sViewsWithIds.put(R.id.layout_customer, 11);
        sViewsWithIds.put(R.id.iv_contact, 12);
        sViewsWithIds.put(R.id.layout_help_center, 13);
        sViewsWithIds.put(R.id.iv_help_center, 14);
        sViewsWithIds.put(R.id.msg_list, 15);
        sViewsWithIds.put(R.id.tv_more_msg, 16);
    }
    /**
     * -1L marks every bit dirty, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slots 0 to 16, one per view the binding tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quabenor.common.view.HeaderView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Held only so its tag can be cleared; no field of the parent exposes this RelativeLayout.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // msgRecycler was located through its tag at slot 2, so the tag is cleared once the
        // reference is held.
        this.msgRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to exactly 0x2, the one bit executeBindings tests, so every
                // invalidateAll re-applies the layout manager on the next pass.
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
        // 3 is the generated id of the "viewModel" variable
        if (3 == variableId) {
            // A non-HomeVm value throws ClassCastException; any id other than 3 returns false.
            setViewModel((com.quabenor.shangld.viewmodel.HomeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quabenor.shangld.viewmodel.HomeVm ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, since
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every change, since the local field count is 0 and nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a concurrent invalidateAll land either in
            // this pass or in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so 0x2 & 0x2 is nonzero and the layout
        // manager is set. A later pass with flags 0 skips this step until invalidateAll sets 0x2
        // again.
        if ((dirtyFlags & 0x2L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.msgRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
}
