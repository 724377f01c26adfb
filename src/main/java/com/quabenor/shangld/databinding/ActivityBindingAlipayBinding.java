/*
 * Gives screens typed access to R.layout.activity_binding_alipay. The static inflate methods
 * create the views and a binding for them, and bind attaches a binding to views that already
 * exist; both go through ViewDataBinding, which returns the concrete subclass. That subclass
 * passes the account field, the real-name field and the confirm text to this constructor. A MineVm
 * can be held as the layout variable, but only the subclass sets it.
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

import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.MineVm;

/**
 * Typed view holder for R.layout.activity_binding_alipay. Each public field is a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivityBindingAlipayBinding extends ViewDataBinding {

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etRealName;

    @NonNull
    public final TextView tvConfirm;

    @Bindable
    protected MineVm mViewModel;

    protected ActivityBindingAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etAccount,
        EditText etRealName,
        TextView tvConfirm) {
        // The field count says how many observable fields the subclass watches, and this
        // constructor stores the three views given to it.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.etRealName = etRealName;
        this.tvConfirm = tvConfirm;
    }

    public abstract void setViewModel(@Nullable MineVm viewModel);

    @Nullable
    public MineVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBindingAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with whatever default component DataBindingUtil
        // holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindingAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new layout is added to root; with false, root only supplies
        // layout parameters and the caller adds the view itself.
        return ViewDataBinding.<ActivityBindingAlipayBinding>inflateInternal(inflater, R.layout.activity_binding_alipay, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindingAlipayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindingAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's own width and height attributes are not applied by
        // the inflater.
        return ViewDataBinding.<ActivityBindingAlipayBinding>inflateInternal(inflater, R.layout.activity_binding_alipay, null, false, component);
    }

    public static ActivityBindingAlipayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBindingAlipayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_binding_alipay; the result is cast to
        // this type.
        return (ActivityBindingAlipayBinding)bind(component, view, R.layout.activity_binding_alipay);
    }
}
