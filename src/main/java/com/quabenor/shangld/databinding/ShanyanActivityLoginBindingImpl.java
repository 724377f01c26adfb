/*
 * Binds the one-key login screen. The constructor maps eight slots, with the included
 * view_login_away binding at slot 3, then invalidates this binding and the include. setViewModel
 * sets flag 0x4 and schedules a rebind. executeBindings then reads viewModel.isCheckBtn, registers
 * it as local field 0 and copies its value into isAgree; after that, a set on the field marks flag
 * 0x1 through onFieldChange. The reverse path is the inverse listener, attached under flag 0x8,
 * which writes the box state back into isCheckBtn. Each pass ends by running the include's
 * bindings.
 */
package com.quabenor.shangld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the agreement box both ways to viewModel.isCheckBtn and runs the bindings of the included
 * view_login_away.
 */
public class ShanyanActivityLoginBindingImpl extends ShanyanActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The RelativeLayout at slot 2 holds the view_login_away include, whose binding goes to 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"view_login_away"},
            new int[] {3},
            new int[] {com.quabenor.shangld.R.layout.view_login_away});
        sViewsWithIds = new android.util.SparseIntArray();
        // These four text views have ids but no expressions, so they take slots 4 to 7. The root,
        // isAgree and the RelativeLayout are found through binding tags.
        sViewsWithIds.put(com.quabenor.shangld.R.id.tv_one_key_login, 4);
        sViewsWithIds.put(com.quabenor.shangld.R.id.tv_sms_login, 5);
        sViewsWithIds.put(com.quabenor.shangld.R.id.tv_user_protocol, 6);
        sViewsWithIds.put(com.quabenor.shangld.R.id.tv_privacy, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener isAgreeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the box's checked state changes, including a change made by setChecked in
        // executeBindings. Writing the same value back does not loop, because ObservableBoolean
        // notifies only when its value changes.
        @Override
        public void onChange() {
            // write back into viewModel.isCheckBtn
            boolean checked = isAgree.isChecked();
            // The model is read into a local once, so the null check and the write use the same
            // model even if setViewModel runs in between.
            com.quabenor.shangld.viewmodel.UserVm viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelIsCheckBtn = viewModel.isCheckBtn;
                // With no model or no isCheckBtn field, the write is skipped and the box keeps the
                // state the user gave it.
                if (viewModelIsCheckBtn != null) {
                    viewModelIsCheckBtn.set(checked);
                }
            }
        }
    };

    public ShanyanActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 counts the slots: the root, isAgree, the RelativeLayout, the include and four text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShanyanActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is viewModel.isCheckBtn, 1 the included binding.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (com.quabenor.shangld.databinding.ViewLoginAwayBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the binding tags of views with expressions lets the runtime tell the tree has
        // been mapped.
        this.isAgree.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of mask 0xd, so a full invalidation runs the value read, setChecked
                // and the listener setup. The include is invalidated on the next line.
                mDirtyFlags = 0x8L;
        }
        loginAway.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because this binding runs the
        // include inside its own pass.
        if (loginAway.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this class treats as viewModel. Any other id returns false and leaves the
        // model unchanged.
        if (3 == variableId) {
            setViewModel((com.quabenor.shangld.viewmodel.UserVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quabenor.shangld.viewmodel.UserVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is in mask 0xd, so the next pass re-reads isCheckBtn from the new model and
            // moves the observer to that model's field.
            mDirtyFlags |= 0x4L;
        }
        // ViewDataBinding is itself observable, so listeners on this binding are told that
        // viewModel changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps this binding and the include tied to the same lifecycle.
        loginAway.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is registered in executeBindings. Nothing shown here registers local
            // field 1.
            case 0 :
                return onChangeViewModelIsCheckBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginAway((com.quabenor.shangld.databinding.ViewLoginAwayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckBtn(androidx.databinding.ObservableBoolean ViewModelIsCheckBtn, int fieldId) {
        // ObservableBoolean reports a change of value with fieldId 0. Returning true tells the
        // runtime to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginAway(com.quabenor.shangld.databinding.ViewLoginAwayBinding LoginAway, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x2 falls outside both masks, so apart from the pass itself it triggers
                    // no binding.
                    mDirtyFlags |= 0x2L;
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
        boolean viewModelIsCheckBtnGet = false;
        androidx.databinding.ObservableBoolean viewModelIsCheckBtn = null;
        com.quabenor.shangld.viewmodel.UserVm viewModel = mViewModel;

        // Mask 0xd is 0x1|0x4|0x8: a changed isCheckBtn, a new model or a full invalidation
        // re-reads the value. For example, flags of 0x2 alone give 0x2 & 0xd = 0 and skip this
        // step.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelIsCheckBtn = viewModel.isCheckBtn;
                }
                // Registration runs even when the field is null, which replaces any observer left
                // on a previous model's field, so an old model no longer triggers rebinds.
                updateRegistration(0, viewModelIsCheckBtn);
                if (viewModelIsCheckBtn != null) {
                    // Without a model or field, the value stays false, so the box is shown
                    // unchecked.
                    viewModelIsCheckBtnGet = viewModelIsCheckBtn.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isAgree, viewModelIsCheckBtnGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener instance never changes, so it is attached only on a full invalidation.
            // The null first argument leaves no plain OnCheckedChangeListener set through this
            // adapter.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, isAgreeandroidCheckedAttrChanged);
        }
        // The include is run last on every pass, whichever flags were set.
        executeBindingsOn(loginAway);
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones start value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCheckBtn
        flag 1 (0x2L): loginAway
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
