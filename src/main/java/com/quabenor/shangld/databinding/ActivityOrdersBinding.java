/*
 * Declares the typed handle for the activity_orders layout, exposing its OrderHeaderView and
 * ViewPager and an OrderVm view model slot. The static inflate and bind methods resolve the layout
 * through ViewDataBinding, using DataBindingUtil's default component unless one is given, and cast
 * the result to this type. ActivityOrdersBindingImpl supplies the views through the protected
 * constructor and implements setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.quabenor.common.view.OrderHeaderView;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.OrderVm;

/**
 * Typed view holder for R.layout.activity_orders. Each public field is a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivityOrdersBinding extends ViewDataBinding {

    @NonNull
    public final OrderHeaderView orderHv;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Bindable view model held for subclasses; getViewModel returns it as stored, null until
     * setViewModel assigns one.
     */
    @Bindable
    protected OrderVm mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; ActivityOrdersBindingImpl passes 0
     * because it registers no observable fields.
     */
    protected ActivityOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OrderHeaderView orderHv,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderHv = orderHv;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable OrderVm viewModel);

    @Nullable
    public OrderVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument form with DataBindingUtil's default component, so
        // callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrdersBinding>inflateInternal(inflater, R.layout.activity_orders, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return ViewDataBinding.<ActivityOrdersBinding>inflateInternal(inflater, R.layout.activity_orders, null, false, component);
    }

    public static ActivityOrdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated activity_orders view and casts the returned binding to this
        // type.
        return (ActivityOrdersBinding)bind(component, view, R.layout.activity_orders);
    }
}
