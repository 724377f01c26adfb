/*
 * Binds the release-task-step layout to its views and does a one-time setup of them. The
 * constructor maps the view tree into 14 slots, passes most of them to the superclass, clears the
 * tags on the views it sets itself, and asks for a first rebind. There is only one dirty bit, 0x2.
 * invalidateAll sets it, and the next executeBindings clears it and applies the HTML hint text and
 * linear layout managers. The view model is stored but no binding reads it, so setting it never
 * causes a rebind.
 */
package com.quabenor.shangld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabenor.shangld.R;

public class ActivityReleaseTaskStepBindingImpl extends ActivityReleaseTaskStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id go into slots 4 to 13. Slots 0 to 3 are not in this table; they
        // are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step, 4);
        sViewsWithIds.put(R.id.tv_input, 5);
        sViewsWithIds.put(R.id.two, 6);
        sViewsWithIds.put(R.id.tv_set, 7);
        sViewsWithIds.put(R.id.layout_step_1, 8);
        sViewsWithIds.put(R.id.one, 9);
        sViewsWithIds.put(R.id.layout_step_2, 10);
        sViewsWithIds.put(R.id.two_step, 11);
        sViewsWithIds.put(R.id.tv_release_task, 12);
        sViewsWithIds.put(R.id.drag_view, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityReleaseTaskStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the slot count, covering indexes 0 to 13. It must cover the highest index used
        // in either constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseTaskStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched, which matches
        // onFieldChange always returning false. The casts must follow the superclass parameter
        // order, and each slot index comes from the table above.
        super(bindingComponent, root, 0
            , (com.quabenor.common.view.DragFloatActionView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the views this class binds itself are cleared once the mapping has found them.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.oneRecycler.setTag(null);
        this.twoRecycler.setTag(null);
        // Links the root view to this binding so a later lookup on the root can find it.
        setRootTag(root);
        // Sets the only dirty bit and schedules a pass. Without it the hint text and layout
        // managers would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2 is the only bit. It also replaces the
                // initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted and is cast to ReleaseVm; a value of another type throws
        // ClassCastException. Any other id returns false so the caller knows this layout has no
        // such variable.
        if (3 == variableId) {
            setViewModel((com.quabenor.shangld.viewmodel.ReleaseVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quabenor.shangld.viewmodel.ReleaseVm ViewModel) {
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
        // The mask is copied and cleared under the lock. An invalidate that arrives during the
        // pass then sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Html.fromHtml turns markup in the string resource into styled text before it is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, android.text.Html.fromHtml(mboundView3.getResources().getString(R.string.release_task_see_hint1)));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.oneRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.twoRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
