/*
 * Binds activity_about_me by finding every view once, handing the views to ActivityAboutMeBinding
 * and running the library's dirty-flag cycle. Construction maps the views into a 12-slot array,
 * clears their binding tags and calls invalidateAll, which sets a pending bit and asks for a
 * rebind. When the rebind runs, executeBindings reads and clears the flags under the same lock
 * that invalidateAll and hasPendingBindings use. No expression reads MineVm, so setting the model
 * only stores it and changes no view.
 */
package com.quabenor.shangld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabenor.shangld.R;

public class ActivityAboutMeBindingImpl extends ActivityAboutMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slots 0 and 1 have no
        // id entry, so those two LinearLayouts are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.layout_user, 3);
        sViewsWithIds.put(R.id.area_more, 4);
        sViewsWithIds.put(R.id.layout_private, 5);
        sViewsWithIds.put(R.id.cache_more, 6);
        sViewsWithIds.put(R.id.layout_version, 7);
        sViewsWithIds.put(R.id.tv_new, 8);
        sViewsWithIds.put(R.id.version_more, 9);
        sViewsWithIds.put(R.id.iv_has_new, 10);
        sViewsWithIds.put(R.id.tv_version, 11);
    }
    /**
     * Holds one bit per pending change. It starts with every bit set and the constructor replaces
     * it with 0x2, so a new binding always reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityAboutMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed to mapBindings is the array size, which covers slots 0 through 11 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAboutMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type the parent expects; for example, slot 4, registered for
        // R.id.area_more, becomes areaMore. A local field count of zero means no observable
        // objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.quabenor.common.view.HeaderView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag is only needed while mapBindings locates this view, so it is cleared
        // once the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that later lookups on the root view return this same
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing into them, which leaves 0x2 as the only
                // pending bit. requestRebind then schedules executeBindings rather than running it
                // here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is still set, for example from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only id accepted. Any other id returns false, telling the caller
        // this layout has no such variable, and a value of the wrong type fails the cast.
        if (3 == variableId) {
            setViewModel((com.quabenor.shangld.viewmodel.MineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quabenor.shangld.viewmodel.MineVm ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, because
        // executeBindings applies nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because the constructor registers no observable local
        // fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a change marked during the rebind
        // stays pending for the next pass. This layout has no binding expressions to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
