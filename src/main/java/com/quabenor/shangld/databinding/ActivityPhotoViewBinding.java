/*
 * Declares the typed handle for the activity_photo_view layout, with two ImageViews, ivClose and
 * ivPhoto, and a MineVm view model slot. Instances come from the static inflate or bind methods,
 * which go through ViewDataBinding with a binding component, by default DataBindingUtil's, and
 * cast the result to this type. ActivityPhotoViewBindingImpl supplies the views and implements
 * setViewModel.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.MineVm;

/**
 * Typed view holder for R.layout.activity_photo_view. Each public field is a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivityPhotoViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPhoto;

    /**
     * Read by getViewModel; stays null until a subclass's setViewModel call stores a value.
     */
    @Bindable
    protected MineVm mViewModel;

    protected ActivityPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose,
        ImageView ivPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivPhoto = ivPhoto;
    }

    /**
     * Abstract so the subclass owns how the view model is stored; ActivityPhotoViewBindingImpl
     * only assigns mViewModel.
     */
    public abstract void setViewModel(@Nullable MineVm viewModel);

    @Nullable
    public MineVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root; with
        // false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhotoViewBinding>inflateInternal(inflater, R.layout.activity_photo_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the two-argument inflate, which passes no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPhotoViewBinding>inflateInternal(inflater, R.layout.activity_photo_view, null, false, component);
    }

    public static ActivityPhotoViewBinding bind(@NonNull View view) {
        // Wraps an existing activity_photo_view root using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPhotoViewBinding)bind(component, view, R.layout.activity_photo_view);
    }
}
