/*
 * Declares the main screen's binding type. It exposes the frame container and the included
 * bottom-menu binding as public fields, holds the @Bindable MainVm, and leaves setViewModel to the
 * concrete binding. Its static inflate and bind factories resolve R.layout.activity_main through
 * ViewDataBinding, falling back to the default component when none is passed.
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

import com.quabenor.common.view.WindowInsetsFrameLayout;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.MainVm;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final WindowInsetsFrameLayout frameLayout;
    @NonNull
    public final com.quabenor.shangld.databinding.ViewMainBottomMenusBinding layoutMenu;

    @Bindable
    protected MainVm mViewModel;

    /**
     * The subclass passes the frame layout and the include's binding already resolved from the
     * layout.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WindowInsetsFrameLayout frameLayout, ViewMainBottomMenusBinding layoutMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.layoutMenu = layoutMenu;
        // Registering layoutMenu as a contained binding makes this binding its container, so the
        // include's rebind requests go through the parent.
        setContainedBinding(this.layoutMenu);
    }

    public abstract void setViewModel(@Nullable MainVm viewModel);

    @Nullable
    public MainVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses DataBindingUtil's default component. The deprecated overloads take it
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot,
            component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout inflates with no parent and unattached, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_main, since the lookup is keyed by
        // that layout id.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
