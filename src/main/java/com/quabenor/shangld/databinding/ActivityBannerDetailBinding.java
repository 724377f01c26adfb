/*
 * Holds the header and web view references for R.layout.activity_banner_detail together with a
 * HomeVm slot. It offers the inflate and bind entry points that build a binding for the layout
 * through ViewDataBinding. A subclass finds both views and hands them to the constructor, after
 * which they never change. Whether setting the model affects any view is up to the subclass.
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

import com.quabenor.common.view.HeaderView;
import com.quabenor.common.view.MyX5WebView;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.HomeVm;

public abstract class ActivityBannerDetailBinding extends ViewDataBinding {

    @NonNull
    public final HeaderView headView;

    @NonNull
    public final MyX5WebView webView;

    @Bindable
    protected HomeVm mViewModel;

    protected ActivityBannerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HeaderView headView, MyX5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable HomeVm viewModel);

    @Nullable
    public HomeVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityBannerDetailBinding>inflateInternal(inflater, R.layout.activity_banner_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBannerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach binding.getRoot().
        return ViewDataBinding.<ActivityBannerDetailBinding>inflateInternal(inflater, R.layout.activity_banner_detail, null, false, component);
    }

    public static ActivityBannerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBannerDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_banner_detail instead of inflating a new
        // tree.
        return (ActivityBannerDetailBinding)bind(component, view, R.layout.activity_banner_detail);
    }
}
