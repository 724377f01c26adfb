/*
 * Concrete binding for the withdraw screen. It maps the 15 view slots of the inflated layout into
 * the parent's fields and applies a single binding: a grid layout manager on wdRecycler. The
 * constructor maps the views, clears the locating tags, registers itself on the root and calls
 * invalidateAll. That sets dirty bit 0x2 and requests a rebind. executeBindings then swaps the
 * flags out under the lock and, when bit 0x2 is set, installs the grid. setViewModel stores the
 * MineVm and nothing here reads it.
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

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for views located by id; slots 0 and 1 are missing because the root and
        // the list are found through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_vw, 2);
        sViewsWithIds.put(R.id.tv_coins_num, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
        sViewsWithIds.put(R.id.tv_wd_customer, 5);
        sViewsWithIds.put(R.id.layout_wechat, 6);
        sViewsWithIds.put(R.id.iv_wechat, 7);
        sViewsWithIds.put(R.id.tv_user_wx, 8);
        sViewsWithIds.put(R.id.iv_wx_avatar, 9);
        sViewsWithIds.put(R.id.layout_alipay, 10);
        sViewsWithIds.put(R.id.iv_alipay, 11);
        sViewsWithIds.put(R.id.tv_no_binding, 12);
        sViewsWithIds.put(R.id.tv_hint, 13);
        sViewsWithIds.put(R.id.tv_confirm_wd, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14, each consumed once by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are declared; slot 1 becomes wdRecycler and slot 0 the root layout.
        super(bindingComponent, root, 0
            , (com.quabenor.common.view.HeaderView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.quabenor.common.view.CircleImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only for mapping, so they are cleared now that the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.wdRecycler.setTag(null);
        // Records this binding on the root so a later bind on the same view tree finds it.
        setRootTag(root);
        // Requests the first executeBindings, so the grid is installed whether or not a view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag executeBindings reads, so it alone stands for
                // everything dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so pending work means only a nonzero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 3, cast to MineVm, so a non-null value of any other type
        // throws; every other id returns false.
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
        // Keeps the reference without setting a dirty bit or requesting a rebind, because no
        // binding in executeBindings depends on the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero registered observable fields there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means an invalidateAll that runs
        // concurrently is either handled by this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // LayoutManagers.grid(3) supplies a factory for a 3-span grid, which ViewAdapter sets
            // on wdRecycler.
            ViewAdapter.setLayoutManager(this.wdRecycler, LayoutManagers.grid(3));
        }
    }
    /**
     * Initialized after the super call returns and then narrowed to 0x2 by invalidateAll at the
     * end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
