/*
 * Concrete binding for fragment_recommend: it finds the layout's views once, hands them to
 * FragmentRecommendBinding and gives gameRecycler a linear layout manager. mapBindings fills a
 * 12-slot array by index. sViewsWithIds supplies slots 3 to 11 for views with ids, while slots 0,
 * 1 and 2 hold the root LinearLayout, a RelativeLayout and the recycler. mDirtyFlags records
 * pending work: invalidateAll sets bit 0x2 and asks for a rebind, and executeBindings takes and
 * clears the flags under the same lock.
 */
package com.quabenor.shangld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabenor.shangld.R;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array. For example, R.id.xbanner maps to 5, so the
        // constructor casts bindings[5] to XBanner.
        sViewsWithIds.put(R.id.layout_no, 3);
        sViewsWithIds.put(R.id.arc_view, 4);
        sViewsWithIds.put(R.id.xbanner, 5);
        sViewsWithIds.put(R.id.iv_line, 6);
        sViewsWithIds.put(R.id.tv_online_game, 7);
        sViewsWithIds.put(R.id.refreshLayoutView, 8);
        sViewsWithIds.put(R.id.refreshHeader, 9);
        sViewsWithIds.put(R.id.refreshFooter, 10);
        sViewsWithIds.put(R.id.banner_container, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering slots 0 to 11, which is one more than the highest index
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quabenor.common.view.ArcView) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[10]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.stx.xhb.xbanner.XBanner) bindings[5]
            );
        // Views without ids are found through their tags, so each tag is cleared once its view is
        // captured.
        this.gameRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties the root view to this binding so a later lookup on the root finds the same
        // instance.
        setRootTag(root);
        // Marks bit 0x2 dirty so the first bindings pass installs the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2, the one bit executeBindings checks, is
                // pending afterward.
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
        // Only variable id 3 is accepted and routed to setViewModel. Any other id stores nothing
        // and returns false.
        if (3 == variableId) {
            setViewModel((com.quabenor.shangld.viewmodel.RecVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quabenor.shangld.viewmodel.RecVm ViewModel) {
        // Stores the view model without marking anything dirty or requesting a rebind, because no
        // binding step reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so outside changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a flag set after this point is kept for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.gameRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
    /**
     * All bits start set, but this initializer runs before the constructor body, and the body's
     * invalidateAll then replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
