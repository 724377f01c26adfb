/*
 * Gives screens typed access to R.layout.activity_binding_phone: a header, the phone and code
 * fields, and the get-code and change texts. The inflate methods create the views and a binding
 * for them, and bind attaches a binding to views already inflated. The concrete subclass finds the
 * views and passes them to this constructor, and it also sets the MineVm held as the layout
 * variable.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabenor.common.view.HeaderView;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.MineVm;

/**
 * Typed view holder for R.layout.activity_binding_phone. Each public field is a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPhoneCode;

    @NonNull
    public final HeaderView headView;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvGetCode;

    /**
     * Read through getViewModel; it is written only by the subclass's setViewModel, under the id
     * BR.viewModel.
     */
    @Bindable
    protected MineVm mViewModel;

    /**
     * The views are taken by position, so a caller must pass them in this order: code field after
     * phone field, then header, change text and get-code text.
     */
    protected ActivityBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etPhone,
        EditText etPhoneCode,
        HeaderView headView,
        TextView tvChange,
        TextView tvGetCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etPhoneCode = etPhoneCode;
        this.headView = headView;
        this.tvChange = tvChange;
        this.tvGetCode = tvGetCode;
    }

    public abstract void setViewModel(@Nullable MineVm viewModel);

    @Nullable
    public MineVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated layout to root; false leaves adding the view to the
        // caller.
        return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's width and height attributes are not applied.
        return ViewDataBinding.<ActivityBindingPhoneBinding>inflateInternal(inflater, R.layout.activity_binding_phone, null, false, component);
    }

    public static ActivityBindingPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBindingPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an inflated activity_binding_phone and casts the binding found
        // for it to this type.
        return (ActivityBindingPhoneBinding)bind(component, view, R.layout.activity_binding_phone);
    }
}
