/*
 * Concrete binding for the task report screen: it places the inflated views into the parent's
 * fields and applies the one binding the screen has, a grid layout manager on the type list. The
 * constructor runs mapBindings over 15 slots, casts each slot into the parent constructor, clears
 * the locating tags and calls invalidateAll. invalidateAll sets dirty bit 0x2 and requests a
 * rebind. executeBindings later takes and clears the flags under the lock and installs the layout
 * manager when that bit is set. The TaskVm is only stored.
 */
package com.quabenor.shangld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabenor.common.view.EdittextScrollView;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.TaskVm;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;

public class ActivityTaskReportBindingImpl extends ActivityTaskReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1 are absent because the root
        // and the list are found through their layout tags rather than ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.type, 3);
        sViewsWithIds.put(R.id.tv_len, 4);
        sViewsWithIds.put(R.id.et_report_reason, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.layout_upload, 8);
        sViewsWithIds.put(R.id.iv_result_img, 9);
        sViewsWithIds.put(R.id.add, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.contact, 12);
        sViewsWithIds.put(R.id.et_contact, 13);
        sViewsWithIds.put(R.id.tv_report, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTaskReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of slots, indices 0 to 14, each used once below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTaskReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared; slot 1 holds the RecyclerView that becomes
        // typeRecycler, and slot 0 the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (EdittextScrollView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to locate these views, so they are cleared once mapped.
        this.mboundView0.setTag(null);
        this.typeRecycler.setTag(null);
        // Stores this binding on the root view so a later bind on the same root finds it.
        setRootTag(root);
        // Schedules the first executeBindings, so the layout manager is applied even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so marking everything dirty means
                // setting just this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so the dirty flags alone decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and its value must be a TaskVm or null, otherwise the
        // cast throws; any other id returns false.
        if (3 == variableId) {
            setViewModel((TaskVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskVm ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, which matches
        // executeBindings never reading the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and false is
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags inside one lock means an invalidateAll that runs
        // meanwhile is either consumed by this pass or leaves a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // LayoutManagers.grid(4) yields a factory for a 4-span grid, which ViewAdapter applies
            // to typeRecycler.
            ViewAdapter.setLayoutManager(this.typeRecycler, LayoutManagers.grid(4));
        }
    }
    /**
     * Field initializers run after the super call returns, so this all-ones value is replaced by
     * 0x2 when the constructor ends in invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
