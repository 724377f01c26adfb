/*
 * Declares the typed holder for R.layout.activity_login_code. It holds phone, code and password
 * inputs, an agreement check box, back controls, text views, two LinearLayout sections, an
 * included layout bound as ViewLoginAwayBinding, and a UserVm slot set by the subclass. The
 * constructor stores every view and links the included binding. Callers obtain instances through
 * inflate or bind, where the short overloads add DataBindingUtil's default component and forward
 * to the deprecated ones.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.UserVm;

/**
 * Typed view holder for R.layout.activity_login_code. Each public field is a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivityLoginCodeBinding extends ViewDataBinding {

    /**
     * Unlike the other fields, this is a child binding for an included layout, not a plain view.
     */
    @NonNull
    public final ViewLoginAwayBinding away;

    @NonNull
    public final EditText etLoginPwd;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPhoneCode;

    @NonNull
    public final CheckBox isAgree;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout layoutBack;

    @NonNull
    public final LinearLayout layoutPp;

    @NonNull
    public final LinearLayout layoutSms;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvLoginTitle;

    @NonNull
    public final TextView tvLoginType;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvUserProtocol;

    /**
     * Set only through the subclass's setViewModel, and null until then.
     */
    @Bindable
    protected UserVm mViewModel;

    /**
     * Parameters follow field order, so the subclass must pass each mapped view in exactly this
     * sequence.
     */
    protected ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewLoginAwayBinding away,
        EditText etLoginPwd,
        EditText etPhone,
        EditText etPhoneCode,
        CheckBox isAgree,
        ImageView ivBack,
        RelativeLayout layoutBack,
        LinearLayout layoutPp,
        LinearLayout layoutSms,
        TextView tvGetCode,
        TextView tvLogin,
        TextView tvLoginTitle,
        TextView tvLoginType,
        TextView tvPrivacy,
        TextView tvUserProtocol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.away = away;
        // Registers away as contained by this binding, so requests to rebind the included layout
        // are routed through this binding rather than handled on their own.
        setContainedBinding(this.away);
        this.etLoginPwd = etLoginPwd;
        this.etPhone = etPhone;
        this.etPhoneCode = etPhoneCode;
        this.isAgree = isAgree;
        this.ivBack = ivBack;
        this.layoutBack = layoutBack;
        this.layoutPp = layoutPp;
        this.layoutSms = layoutSms;
        this.tvGetCode = tvGetCode;
        this.tvLogin = tvLogin;
        this.tvLoginTitle = tvLoginTitle;
        this.tvLoginType = tvLoginType;
        this.tvPrivacy = tvPrivacy;
        this.tvUserProtocol = tvUserProtocol;
    }

    public abstract void setViewModel(@Nullable UserVm viewModel);

    @Nullable
    public UserVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false only borrows root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the caller must attach the returned root.
        return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, null, false, component);
    }

    public static ActivityLoginCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // For this cast to hold, view must be the root of an inflated activity_login_code layout.
        return (ActivityLoginCodeBinding)bind(component, view, R.layout.activity_login_code);
    }
}
