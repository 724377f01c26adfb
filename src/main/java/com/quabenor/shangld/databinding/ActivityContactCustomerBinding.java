/*
 * Holds typed references to the views of the activity_contact_customer layout, plus a MineVm slot,
 * and offers static factories that inflate or bind that layout. Each factory without a component
 * argument fetches DataBindingUtil's default component and passes it to the overload that takes
 * one. That overload hands the layout id to ViewDataBinding's inflate or bind helper. A concrete
 * subclass fills the view fields through the protected constructor and supplies setViewModel.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.MineVm;

/**
 * Abstract. The object the factories return is a subclass that implements setViewModel and decides
 * which views receive bindings.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityContactCustomerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView chatRecycler;
    @NonNull
    public final EditText etChatContent;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout layoutEdit;
    @NonNull
    public final TextView tvSend;
    /**
     * Written only through the subclass's setViewModel and read back by getViewModel. It stays
     * null until a view model is set.
     */
    @Bindable
    protected MineVm mViewModel;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding. Each view is stored as passed, so
     * callers must keep this exact parameter order.
     */
    protected ActivityContactCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView chatRecycler, EditText etChatContent, ImageView img, LinearLayout layoutEdit, TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatRecycler = chatRecycler;
        this.etChatContent = etChatContent;
        this.img = img;
        this.layoutEdit = layoutEdit;
        this.tvSend = tvSend;
    }

    public abstract void setViewModel(@Nullable MineVm viewModel);

    @Nullable
    public MineVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityContactCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component in place of an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityContactCustomerBinding>inflateInternal(inflater, R.layout.activity_contact_customer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContactCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the result is detached and takes no layout parameters
        // from a parent.
        return ViewDataBinding.<ActivityContactCustomerBinding>inflateInternal(inflater, R.layout.activity_contact_customer, null, false, component);
    }

    public static ActivityContactCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactCustomerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_contact_customer layout, because the
        // result is cast to this type.
        return (ActivityContactCustomerBinding)bind(component, view, R.layout.activity_contact_customer);
    }
}
