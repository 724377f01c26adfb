/*
 * Concrete binding for the sign-in day screen. Static tables place a LinearLayout at slot 2 that
 * holds three included task layouts at slots 3 to 5, and ten id-only views at slots 6 to 15. The
 * constructor maps the inflated tree into 16 slots, hands the views to the parent, and starts with
 * invalidate bit 0x10. executeBindings then gives signRecycler a grid manager and rebinds the
 * included layouts. Bits 0x1, 0x2 and 0x4 mark changes reported by the three included bindings,
 * and pending-binding checks and lifecycle owners are forwarded to all three.
 */
package com.quabenor.shangld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabenor.shangld.BR;
import com.quabenor.shangld.R;

public class ActivitySignDayBindingImpl extends ActivitySignDayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen matches the array size passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The three arrays are parallel and all belong to slot 2. view_rc_task_layout goes to slot
        // 3, view_xs_task_layout to slot 4 and view_jj_task_layout to slot 5.
        sIncludes.setIncludes(2,
            new String[] {"view_rc_task_layout", "view_xs_task_layout", "view_jj_task_layout"},
            new int[] {3, 4, 5},
            new int[] {R.layout.view_rc_task_layout, R.layout.view_xs_task_layout, R.layout.view_jj_task_layout});
        // Only slots 6 to 15 are listed here. The root, signRecycler and the slot-2 container have
        // no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.layout_back, 7);
        sViewsWithIds.put(R.id.tv_detail, 8);
        sViewsWithIds.put(R.id.tv_my_coins, 9);
        sViewsWithIds.put(R.id.tv_change, 10);
        sViewsWithIds.put(R.id.tv_role_detail, 11);
        sViewsWithIds.put(R.id.tv_lx_sign, 12);
        sViewsWithIds.put(R.id.iv_sign, 13);
        sViewsWithIds.put(R.id.tv_tomorrow_sign, 14);
        sViewsWithIds.put(R.id.tv_sign_coins, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivitySignDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 gives indexes 0 to 15: the root, the recycler, the container, three includes and
        // ten id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySignDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per included binding, which onFieldChange handles as ids 0, 1
        // and 2. The casts follow parameter order, for example layoutJj from slot 5 and layoutRc
        // from slot 3.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.quabenor.shangld.databinding.ViewJjTaskLayoutBinding) bindings[5]
            , (com.quabenor.shangld.databinding.ViewRcTaskLayoutBinding) bindings[3]
            , (com.quabenor.shangld.databinding.ViewXsTaskLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // signRecycler is the only field view that executeBindings touches, so it is the one whose
        // tag is cleared. The field is usable here because the super constructor has already
        // assigned it.
        this.signRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit executeBindings tests before setting the layout manager.
                // Assigning rather than OR-ing drops the all-ones start value, including the child
                // bits 0x1 to 0x4.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated before requestRebind, so the coming pass, which calls
        // executeBindingsOn for each child, finds them dirty too.
        layoutJj.invalidateAll();
        layoutRc.invalidateAll();
        layoutXs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no dirty bits still reports pending work if any included binding has
        // unapplied changes. The checks stop at the first child that does.
        if (layoutJj.hasPendingBindings()) {
            return true;
        }
        if (layoutRc.hasPendingBindings()) {
            return true;
        }
        if (layoutXs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Only stores the model. No bit is set, no rebind is requested, and executeBindings never
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // After the parent takes the owner, the same owner is passed to all three included
        // bindings.
        super.setLifecycleOwner(lifecycleOwner);
        layoutJj.setLifecycleOwner(lifecycleOwner);
        layoutRc.setLifecycleOwner(lifecycleOwner);
        layoutXs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 2 fall through to false, so that change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutJj((com.quabenor.shangld.databinding.ViewJjTaskLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRc((com.quabenor.shangld.databinding.ViewRcTaskLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLayoutXs((com.quabenor.shangld.databinding.ViewXsTaskLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutJj(com.quabenor.shangld.databinding.ViewJjTaskLayoutBinding LayoutJj, int fieldId) {
        // Only BR._all from a child marks the parent, and any other field id returns false. The
        // bits are 0x1 for layoutJj, 0x2 for layoutRc and 0x4 for layoutXs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRc(com.quabenor.shangld.databinding.ViewRcTaskLayoutBinding LayoutRc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutXs(com.quabenor.shangld.databinding.ViewXsTaskLayoutBinding LayoutXs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction the flags are 0x10, so the layout manager is set. A later pass
        // caused only by layoutRc (flags 0x2) skips it and just rebinds the children.
        if ((dirtyFlags & 0x10L) != 0) {
            // A new manager from LayoutManagers.grid(7) is built on each pass where bit 0x10 is
            // set.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.signRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(7));
        }
        // The children are rebound after the parent's own view, always in the order Jj, Rc, Xs,
        // whatever bits were set.
        executeBindingsOn(layoutJj);
        executeBindingsOn(layoutRc);
        executeBindingsOn(layoutXs);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
