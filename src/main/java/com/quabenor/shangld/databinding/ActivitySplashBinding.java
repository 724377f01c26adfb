/*
 * Declares the typed view holder for the splash layout. It has two final container fields, a
 * FrameLayout and a RelativeLayout, and a bindable SplashVm. A subclass finds the views and passes
 * them to the constructor. The static inflate and bind overloads all end in ViewDataBinding with
 * R.layout.activity_splash, using DataBindingUtil's default component when none is given.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.SplashVm;

/**
 * Typed view holder for R.layout.activity_splash. Each public field is a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout layoutFrame;

    @NonNull
    public final RelativeLayout layoutReal;

    /**
     * Protected so the subclass's setViewModel can store the model. getViewModel returns it
     * unchanged, and it is null until set.
     */
    @Bindable
    protected SplashVm mViewModel;

    /**
     * The splash subclass passes 0 for _localFieldCount, so this binding watches no observable.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout layoutFrame,
        RelativeLayout layoutReal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFrame = layoutFrame;
        this.layoutReal = layoutReal;
    }

    /**
     * Implemented by the concrete subclass. setVariable with the viewModel id reaches the same
     * method.
     */
    public abstract void setViewModel(@Nullable SplashVm viewModel);

    @Nullable
    public SplashVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null but attachToRoot is false, the parent is used only for layout
        // parameters. The binding is returned in both cases.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout parameters from a container until the
        // caller adds it to one.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view tree already inflated from activity_splash, cast to this
        // type.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
