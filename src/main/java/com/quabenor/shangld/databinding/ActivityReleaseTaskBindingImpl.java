/*
 * Implements the task-release binding: it finds thirty-seven views, hands them to the parent, and
 * fills three pieces of text from the bound task plus one spend line. Two dirty bits drive the
 * work. Bit 0x1, set by setTask, refreshes the number hint, the price hint and the type title; bit
 * 0x4, set by invalidateAll, refreshes those and the spend text as well. executeBindings takes and
 * clears the bits under the object's lock, builds strings from the task's fields and the screen
 * resources, and only then writes the views. The view model is stored but never read here, so
 * setting it schedules nothing.
 */
package com.quabenor.shangld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabenor.shangld.R;

public class ActivityReleaseTaskBindingImpl extends ActivityReleaseTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Holds ids for slots 7 through 36; slots 0 to 6 hold views found by binding tag, which is
        // why those are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.step, 7);
        sViewsWithIds.put(R.id.tv_input, 8);
        sViewsWithIds.put(R.id.two, 9);
        sViewsWithIds.put(R.id.tv_set, 10);
        sViewsWithIds.put(R.id.layout_step, 11);
        sViewsWithIds.put(R.id.tv_step, 12);
        sViewsWithIds.put(R.id.et_task_name, 13);
        sViewsWithIds.put(R.id.task_num, 14);
        sViewsWithIds.put(R.id.task_price, 15);
        sViewsWithIds.put(R.id.layout_limit, 16);
        sViewsWithIds.put(R.id.limit, 17);
        sViewsWithIds.put(R.id.limit1, 18);
        sViewsWithIds.put(R.id.tv_limit_week, 19);
        sViewsWithIds.put(R.id.layout_auto, 20);
        sViewsWithIds.put(R.id.check, 21);
        sViewsWithIds.put(R.id.check1, 22);
        sViewsWithIds.put(R.id.tv_check_time, 23);
        sViewsWithIds.put(R.id.layout_end, 24);
        sViewsWithIds.put(R.id.end, 25);
        sViewsWithIds.put(R.id.tv_end_time, 26);
        sViewsWithIds.put(R.id.limit_num, 27);
        sViewsWithIds.put(R.id.rg_limit_times, 28);
        sViewsWithIds.put(R.id.rb_person, 29);
        sViewsWithIds.put(R.id.rb_week, 30);
        sViewsWithIds.put(R.id.rb_day, 31);
        sViewsWithIds.put(R.id.rg_task_away, 32);
        sViewsWithIds.put(R.id.rb_address, 33);
        sViewsWithIds.put(R.id.rb_qrcode, 34);
        sViewsWithIds.put(R.id.rb_custom, 35);
        sViewsWithIds.put(R.id.drag_view, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept only so its binding tag can be cleared; no expression targets it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public ActivityReleaseTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: seven tagged views at 0 to 6 plus thirty mapped ids at 7 to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ActivityReleaseTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, so slot 1 becomes tvSpend and slot 2
        // becomes tvTaskType, two of the views this class writes.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (com.quabenor.common.view.DragFloatActionView) bindings[36]
                , (android.widget.TextView) bindings[25]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[27]
                , (android.widget.RadioButton) bindings[33]
                , (android.widget.RadioButton) bindings[35]
                , (android.widget.RadioButton) bindings[31]
                , (android.widget.RadioButton) bindings[29]
                , (android.widget.RadioButton) bindings[34]
                , (android.widget.RadioButton) bindings[30]
                , (android.widget.RadioGroup) bindings[28]
                , (com.quabenor.common.view.FlowRadioGroup) bindings[32]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
        );
        // Every tagged slot, 0 through 6, has its tag cleared here; besides the root,
        // executeBindings writes to slots 1, 2, 4 and 5.
        this.etTaskNum.setTag(null);
        this.etTaskPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvSpend.setTag(null);
        this.tvTaskType.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the spend text and the task-based text
        // even before any task is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags rather than OR-ing is enough, because 0x4 passes both masks in
            // executeBindings and so already covers the work of the task bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the task variable, 3 the id of the viewModel variable
        if (2 == variableId) {
            setTask((com.quabenor.common.entity.resp.TaskTypeEntity.TaskTypesBean) variable);
        } else if (3 == variableId) {
            setViewModel((com.quabenor.shangld.viewmodel.ReleaseVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTask(@Nullable com.quabenor.common.entity.resp.TaskTypeEntity.TaskTypesBean Task) {
        // Stores the task first, then sets bit 0x1 under the lock, so a pass that runs after the
        // rebind request sees both the new task and the dirty bit.
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2, the same id that setVariable maps to the task.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.quabenor.shangld.viewmodel.ReleaseVm ViewModel) {
        // Unlike setTask, sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no observable ever calls this.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tUnitPrice = null;
        // Read once into a local, so all three fields come from the same task even if setTask runs
        // during the pass.
        com.quabenor.common.entity.resp.TaskTypeEntity.TaskTypesBean task = mTask;
        int tNumber = 0;
        java.lang.String title = null;
        java.lang.String numberTUnitPrice = null;
        java.lang.String stringValueOfTNumber = null;
        java.lang.String hintReleaseDraft = null;
        java.lang.String groupNumberIeHintReleaseTaskNuming = null;
        java.lang.String hintReleaseTaskPrice = null;

        // Mask 0x5 combines the task bit 0x1 and the invalidate bit 0x4. For example, after only
        // setTask the flags are 0x1, and 0x1 & 0x5 is 1, so this block runs.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null task the price and title stay null and the number stays 0, so the
                // number hint is formatted with "0".
                if (task != null) {
                    // read task.TUnitPrice
                    tUnitPrice = task.getTUnitPrice();
                    // read task.title
                    title = task.getTitle();
                    // read task.TNumber
                    tNumber = task.getTNumber();
                }

                // The price goes through NumberUtil.removeTrim even when it is null, and the
                // result fills the price hint.
                numberTUnitPrice = com.quabenor.common.utils.NumberUtil.removeTrim(tUnitPrice);
                hintReleaseDraft = tvTaskType.getResources().getString(R.string.release_task_type, title);
                // For example, a tNumber of 25 becomes "25" and is put into release_task_num_hint.
                stringValueOfTNumber = java.lang.String.valueOf(tNumber);

                hintReleaseTaskPrice = etTaskPrice.getResources().getString(R.string.release_task_price_hint, numberTUnitPrice);
                groupNumberIeHintReleaseTaskNuming = etTaskNum.getResources().getString(R.string.release_task_num_hint, stringValueOfTNumber);
        }
        // Uses the same mask, so views are written only when the strings above were computed;
        // otherwise they would be set to null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.etTaskNum.setHint(groupNumberIeHintReleaseTaskNuming);
            this.etTaskPrice.setHint(hintReleaseTaskPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskType, hintReleaseDraft);
        }
        // Only the invalidate bit reaches here. After a setTask alone the flags are 0x1, and 0x1 &
        // 0x4 is 0, so the spend text is left as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            // The spend amount is always the constant 0; Html.fromHtml turns the formatted
            // resource into styled text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpend, android.text.Html.fromHtml(tvSpend.getResources().getString(R.string.release_task_spend, 0)));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
