/*
 * Holds typed references to the activity_help_center layout's views and a HomeVm slot, unlike the
 * MineVm and InviteVm used by the neighbouring bindings. It offers static factories for that
 * layout. Overloads without a component fetch DataBindingUtil's default one and forward it. The
 * component overloads call ViewDataBinding's inflate or bind helper with
 * R.layout.activity_help_center, and a subclass supplies the views and setViewModel.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.HomeVm;

/**
 * Abstract. The factories return a subclass that fills these fields and implements setViewModel.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutMyCustomer;
    @NonNull
    public final RecyclerView queRecycler;
    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    @Bindable
    protected HomeVm mViewModel;

    /**
     * Stores the two views in parameter order, so layoutMyCustomer must come before queRecycler.
     */
    protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout layoutMyCustomer, RecyclerView queRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMyCustomer = layoutMyCustomer;
        this.queRecycler = queRecycler;
    }

    /**
     * A subclass decides whether storing the HomeVm triggers any rebinding.
     */
    public abstract void setViewModel(@Nullable HomeVm viewModel);

    @Nullable
    public HomeVm getViewModel() {
        // May return null before a view model is set.
        return mViewModel;
    }

    @NonNull
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the layout to root. false uses root only for layout parameters.
        return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, null, false, component);
    }

    public static ActivityHelpCenterBinding bind(@NonNull View view) {
        // Forwards with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_help_center layout, because the result
        // is cast to this type.
        return (ActivityHelpCenterBinding)bind(component, view, R.layout.activity_help_center);
    }
}
