/*
 * Binds the login-code screen's views to a UserVm. It keeps the view model's phone, SMS code,
 * password, get-code label and agreement flag in two-way sync with EditTexts, a CheckBox and a
 * TextView, wires the send-code and login commands to clicks, and drives the included "away"
 * layout binding. Changes reach the screen by setting bits in mDirtyFlags, from setViewModel, from
 * observable-field callbacks routed through onFieldChange, or from invalidateAll. requestRebind
 * then schedules executeBindings, which takes and clears the flags under the lock, re-reads only
 * the members whose bits are set, and pushes them into the views. In the other direction, the
 * inverse listeners installed on a full pass read the widgets and write back into the view model's
 * observable fields.
 */
package com.quabenor.shangld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginCodeBindingImpl extends ActivityLoginCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 17 matches the 17-slot bindings array. Slot 6, the RelativeLayout, contains
        // the included view_login_away layout, and that include's binding is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(6, 
            new String[] {"view_login_away"},
            new int[] {8},
            new int[] {com.quabenor.shangld.R.layout.view_login_away});
        // Views that have ids but no expressions get fixed slots 9 to 16, so the constructor can
        // hand them to the superclass by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quabenor.shangld.R.id.layout_back, 9);
        sViewsWithIds.put(com.quabenor.shangld.R.id.iv_back, 10);
        sViewsWithIds.put(com.quabenor.shangld.R.id.tv_login_title, 11);
        sViewsWithIds.put(com.quabenor.shangld.R.id.layout_sms, 12);
        sViewsWithIds.put(com.quabenor.shangld.R.id.tv_login_type, 13);
        sViewsWithIds.put(com.quabenor.shangld.R.id.layout_pp, 14);
        sViewsWithIds.put(com.quabenor.shangld.R.id.tv_user_protocol, 15);
        sViewsWithIds.put(com.quabenor.shangld.R.id.tv_privacy, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root LinearLayout (slot 0) and the RelativeLayout hosting the include (slot 6) are kept
     * only so their tags can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etLoginPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This runs through the text watcher that executeBindings installs on etLoginPwd, and
        // copies the current text into viewModel.userPwd. It does nothing while no view model or
        // no userPwd field is set. Setting the field fires flag 0x40, which rebinds etLoginPwd
        // with the same text, and TextViewBindingAdapter.setText skips text equal to what is
        // shown, so the round trip ends there.
        @Override
        public void onChange() {
            // write back into viewModel.userPwd
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginPwd);
            com.quabenor.shangld.viewmodel.UserVm viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelUserPwd = viewModel.userPwd;
                if (viewModelUserPwd != null) {
                    viewModelUserPwd.set(text);
                }
            }
        }
    };
    /**
     * This is the same write-back as for the password, from etPhone into viewModel.smsPhone, which
     * returns as flag 0x20.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write back into viewModel.smsPhone
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.quabenor.shangld.viewmodel.UserVm viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSmsPhone = viewModel.smsPhone;
                if (viewModelSmsPhone != null) {
                    viewModelSmsPhone.set(text);
                }
            }
        }
    };
    /**
     * This writes etPhoneCode's text into viewModel.smsCode, which returns as flag 0x8.
     */
    private androidx.databinding.InverseBindingListener etPhoneCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write back into viewModel.smsCode
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneCode);
            com.quabenor.shangld.viewmodel.UserVm viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = viewModel.smsCode;
                if (viewModelSmsCode != null) {
                    viewModelSmsCode.set(text);
                }
            }
        }
    };
    /**
     * This is fired through CompoundButtonBindingAdapter.setListeners on each check change, and
     * copies isChecked into isCheckBtn. ObservableBoolean only notifies when the value differs, so
     * the echo from setChecked stops after one step.
     */
    private androidx.databinding.InverseBindingListener isAgreeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write back into viewModel.isCheckBtn
            boolean checked = isAgree.isChecked();
            com.quabenor.shangld.viewmodel.UserVm viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelIsCheckBtn = viewModel.isCheckBtn;
                if (viewModelIsCheckBtn != null) {
                    viewModelIsCheckBtn.set(checked);
                }
            }
        }
    };
    /**
     * Any change to tvGetCode's text, including text set from getCodeBtn in executeBindings, is
     * copied back into getCodeBtn. When the text came from that field, the value is the same.
     */
    private androidx.databinding.InverseBindingListener tvGetCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write back into viewModel.getCodeBtn
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGetCode);
            com.quabenor.shangld.viewmodel.UserVm viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelGetCodeBtn = viewModel.getCodeBtn;
                if (viewModelGetCodeBtn != null) {
                    viewModelGetCodeBtn.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 17-slot array with the tagged views, the id-only
     * views and the include's binding, then the private constructor unpacks it.
     */
    public ActivityLoginCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 7, one for each observer slot 0 to 6 used by updateRegistration
        // and onFieldChange. Each cast fixes which slot feeds which superclass field, so these
        // indexes must stay in step with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 7
            , (com.quabenor.shangld.databinding.ViewLoginAwayBinding) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Clearing the tags removes the markers mapBindings matched on. setRootTag then tags the
        // root with this binding.
        this.etLoginPwd.setTag(null);
        this.etPhone.setTag(null);
        this.etPhoneCode.setTag(null);
        this.isAgree.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // The first full pass runs from here; it reads every value and installs the write-back
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed, with 0x100 alone. Every mask in executeBindings
        // contains 0x100 (0x1ef, 0x181, 0x180, ...), so all reads and view writes run, plus the
        // listener setup that tests 0x100 by itself.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        away.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The pending check is true if this binding has any dirty bit or the included away binding
        // still has work. Only the local check holds the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (away.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted, and it must be a UserVm or the cast throws. Any
        // other id returns false and changes nothing.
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
            // Bit 0x80 appears in every view-model mask, so a new view model makes executeBindings
            // re-read all its fields and move each observer registration onto the new fields.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding learn that property 3, the view model, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so its bindings follow the same lifecycle.
        away.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 isCheckBtn, 1
        // getCodeBtn, 2 codeBtnEnable, 3 smsCode, 5 smsPhone, 6 userPwd, and 4 for the away
        // binding. The cast in each case must match what was registered in that slot. A true
        // return makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCheckBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelGetCodeBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAway((com.quabenor.shangld.databinding.ViewLoginAwayBinding) object, fieldId);
            case 5 :
                return onChangeViewModelSmsPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUserPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own bit and reports a change only for field id 0, the whole-value
     * change an observable field sends. Other ids return false and leave the flags alone.
     */
    private boolean onChangeViewModelIsCheckBtn(androidx.databinding.ObservableBoolean ViewModelIsCheckBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCodeBtn(androidx.databinding.ObservableField<java.lang.String> ViewModelGetCodeBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeBtnEnable(androidx.databinding.ObservableBoolean ViewModelCodeBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is tested by no mask in executeBindings. A change here leads to a pass that only
     * reaches executeBindingsOn(away).
     */
    private boolean onChangeAway(com.quabenor.shangld.databinding.ViewLoginAwayBinding Away, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetUserPhoneCodeandroidString = null;
        boolean viewModelIsCheckBtnGet = false;
        androidx.databinding.ObservableBoolean viewModelIsCheckBtn = null;
        com.quabenor.shangld.viewmodel.UserVm viewModel = mViewModel;
        boolean viewModelCodeBtnEnableGet = false;
        java.lang.String viewModelGeUserPwdandroidString = null;
        java.lang.String viewModelGetCodeBtnGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGetCodeBtn = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginBtn = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGetUserPhone = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendCode = null;
        java.lang.String viewModelGeUserPhoneandroidString = null;
        androidx.databinding.ObservableBoolean viewModelCodeBtnEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGetUserPhoneCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGeUserPwd = null;

        // 0x1ef covers bits 0 to 3 and 5 to 8, so every view-model read is skipped when only
        // away's 0x10 is dirty.
        if ((dirtyFlags & 0x1efL) != 0) {


            // For example, if only isCheckBtn toggles, dirtyFlags is 0x1. Then 0x1 & 0x181 is
            // nonzero, so this block runs, while 0x1 & 0x180 is zero, so the command block below
            // is skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCheckBtn
                        viewModelIsCheckBtn = viewModel.isCheckBtn;
                    }
                    // This moves observer slot 0 onto the current isCheckBtn, or drops it when the
                    // view model is null, so later toggles come back through onFieldChange case 0.
                    updateRegistration(0, viewModelIsCheckBtn);


                    if (viewModelIsCheckBtn != null) {
                        // read viewModel.isCheckBtn.get()
                        viewModelIsCheckBtnGet = viewModelIsCheckBtn.get();
                    }
            }
            // The commands have no observer slot. They are re-read only when the view model
            // changes (0x80) or on a full pass (0x100).
            if ((dirtyFlags & 0x180L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sendCode
                        viewModelSendCode = viewModel.sendCode;
                        // read viewModel.loginBtn
                        viewModelLoginBtn = viewModel.loginBtn;
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCodeBtn
                        viewModelGetCodeBtn = viewModel.getCodeBtn;
                    }
                    // The label observer in slot 1 follows the current getCodeBtn field. The text
                    // falls back to null when the view model or the field is absent.
                    updateRegistration(1, viewModelGetCodeBtn);


                    if (viewModelGetCodeBtn != null) {
                        // read viewModel.getCodeBtn.get()
                        viewModelGetCodeBtnGet = viewModelGetCodeBtn.get();
                    }
            }
            // codeBtnEnable drives only whether tvGetCode is enabled. It stays false when the view
            // model or the field is null.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeBtnEnable
                        viewModelCodeBtnEnable = viewModel.codeBtnEnable;
                    }
                    updateRegistration(2, viewModelCodeBtnEnable);


                    if (viewModelCodeBtnEnable != null) {
                        // read viewModel.codeBtnEnable.get()
                        viewModelCodeBtnEnableGet = viewModelCodeBtnEnable.get();
                    }
            }
            // The smsCode value is read into the local named for the user's phone code, and is
            // shown in etPhoneCode.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsCode
                        viewModelGetUserPhoneCode = viewModel.smsCode;
                    }
                    updateRegistration(3, viewModelGetUserPhoneCode);


                    if (viewModelGetUserPhoneCode != null) {
                        // read viewModel.smsCode.get()
                        viewModelGetUserPhoneCodeandroidString = viewModelGetUserPhoneCode.get();
                    }
            }
            // The mask 0x1a0 is 0x20 for smsPhone, plus 0x80 for the view model, plus 0x100 for a
            // full pass.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.smsPhone
                        viewModelGetUserPhone = viewModel.smsPhone;
                    }
                    updateRegistration(5, viewModelGetUserPhone);


                    if (viewModelGetUserPhone != null) {
                        // read viewModel.smsPhone.get()
                        viewModelGeUserPhoneandroidString = viewModelGetUserPhone.get();
                    }
            }
            // The mask 0x1c0 is 0x40 for userPwd, plus 0x80, plus 0x100. It covers the password
            // text and observer slot 6.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userPwd
                        viewModelGeUserPwd = viewModel.userPwd;
                    }
                    updateRegistration(6, viewModelGeUserPwd);


                    if (viewModelGeUserPwd != null) {
                        // read viewModel.userPwd.get()
                        viewModelGeUserPwdandroidString = viewModelGeUserPwd.get();
                    }
            }
        }
        // Each view write uses the same mask as its read above, so a view is written only in a
        // pass where its value was freshly read. With no view model the locals keep null or false,
        // so a full pass clears the texts and unchecks the box.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPwd, viewModelGeUserPwdandroidString);
        }
        // The write-back listeners are installed only on a full pass. They read mViewModel when
        // they fire, so replacing the view model does not need new listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneCodeandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, isAgreeandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGetCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGetCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelGeUserPhoneandroidString);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneCode, viewModelGetUserPhoneCodeandroidString);
        }
        // The checkbox is set from isCheckBtn. Its own inverse listener then sees the same value
        // and causes no further notification.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isAgree, viewModelIsCheckBtnGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.tvGetCode.setEnabled(viewModelCodeBtnEnableGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, viewModelGetCodeBtnGet);
        }
        // The sendCode and loginBtn commands are bound to clicks on tvGetCode and tvLogin. Both
        // are null while no view model is set.
        if ((dirtyFlags & 0x180L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvGetCode, viewModelSendCode, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLogin, viewModelLoginBtn, false);
        }
        // The included binding is driven on every pass, so its pending work settles together with
        // this screen's.
        executeBindingsOn(away);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCheckBtn
        flag 1 (0x2L): viewModel.getCodeBtn
        flag 2 (0x4L): viewModel.codeBtnEnable
        flag 3 (0x8L): viewModel.smsCode
        flag 4 (0x10L): away
        flag 5 (0x20L): viewModel.smsPhone
        flag 6 (0x40L): viewModel.userPwd
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
