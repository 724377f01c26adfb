/*
 * Declares a binding for R.layout.activity_order_role that exposes no views and only holds a
 * TaskVm for the concrete subclass to set. Instances come from the inflate overloads or from bind
 * on an already inflated root. The short overloads fetch DataBindingUtil's default component and
 * forward to the deprecated ones, which pass the layout id on.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.TaskVm;

/**
 * Typed view holder for R.layout.activity_order_role. Each public field is a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivityOrderRoleBinding extends ViewDataBinding {

    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected TaskVm mViewModel;

    /**
     * With no view fields, only the root and the local field count reach ViewDataBinding.
     */
    protected ActivityOrderRoleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TaskVm viewModel);

    @Nullable
    public TaskVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOrderRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderRoleBinding>inflateInternal(inflater, R.layout.activity_order_role, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the returned view.
        return ViewDataBinding.<ActivityOrderRoleBinding>inflateInternal(inflater, R.layout.activity_order_role, null, false, component);
    }

    public static ActivityOrderRoleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderRoleBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_order_role layout.
        return (ActivityOrderRoleBinding)bind(component, view, R.layout.activity_order_role);
    }
}
