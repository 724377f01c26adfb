/*
 * Wraps the order-detail screen layout: it maps the inflated views into an array, hands them to
 * the parent binding, and keeps two included child bindings (scoreHeader and layoutHeader) in step
 * with this one. Setters and child-change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under a lock and pushes the detail entity into
 * scoreHeader. Both children are also invalidated, checked for pending work, given the lifecycle
 * owner and executed together with this binding.
 */
package com.quabenor.shangld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabenor.shangld.R;

public class ActivityMyOrderPdBindingImpl extends ActivityMyOrderPdBinding  {

    /**
     * Slot 2 (collapseToolbar) holds view_pd_top_child, which binds into slot 4 (scoreHeader), and
     * slot 3 (toolbar) holds view_pd_coll_child, which binds into slot 5 (layoutHeader); 9 matches
     * the slot count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"view_pd_top_child"},
            new int[] {4},
            new int[] {R.layout.view_pd_top_child});
        sIncludes.setIncludes(3, 
            new String[] {"view_pd_coll_child"},
            new int[] {5},
            new int[] {R.layout.view_pd_coll_child});
        // Views that are only referenced by id get slots 6 to 8, after the included bindings, so
        // all slots 0 to 8 end up filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_Layout, 6);
        sViewsWithIds.put(R.id.magic_indicator, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyOrderPdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 9-element array indexed by the slot
        // numbers above, which the private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrderPdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is layoutHeader and id 1 is
        // scoreHeader, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.quabenor.shangld.databinding.ViewPdCollChildBinding) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (com.quabenor.shangld.databinding.ViewPdTopChildBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // The tags were only needed to find these views while mapping, so they are cleared once
        // the references are held.
        this.appBarLayout.setTag(null);
        this.collapseToolbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes mDetail (possibly null) into
        // scoreHeader even if setDetail is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it pairs with the detail bit 0x4 to form the 0x14
                // mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so their own views are redrawn on the same pass.
        scoreHeader.invalidateAll();
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scoreHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setDetail and id 3 to setViewModel; any other id returns false, so the
        // caller knows the value was not taken.
        if (4 == variableId) {
            setDetail((com.quabenor.common.entity.resp.OrderPDDetailEntity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.quabenor.shangld.viewmodel.OrderVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.quabenor.common.entity.resp.OrderPDDetailEntity Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x4 marks the detail dirty; observers are then notified for id 4, and a rebind
            // is scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quabenor.shangld.viewmodel.OrderVm ViewModel) {
        // Only stores the reference: no dirty bit, no rebind, and executeBindings never reads
        // mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both included bindings share this binding's lifecycle owner.
        scoreHeader.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.quabenor.shangld.databinding.ViewPdCollChildBinding) object, fieldId);
            case 1 :
                return onChangeScoreHeader((com.quabenor.shangld.databinding.ViewPdTopChildBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.quabenor.shangld.databinding.ViewPdCollChildBinding LayoutHeader, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreHeader(com.quabenor.shangld.databinding.ViewPdTopChildBinding ScoreHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // marks a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quabenor.common.entity.resp.OrderPDDetailEntity mDetail = this.mDetail;

        // After setDetail, flags 0x4 & 0x14 = 0x4, so the detail is pushed; after only a header
        // change, 0x1 & 0x14 = 0, so it is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
                scoreHeader.setDetail(mDetail);
        }
        // The children are executed on every pass, whatever bits were set.
        executeBindingsOn(scoreHeader);
        executeBindingsOn(layoutHeader);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
