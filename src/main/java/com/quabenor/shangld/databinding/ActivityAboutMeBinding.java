/*
 * Describes the view references and the MineVm slot for R.layout.activity_about_me, and offers the
 * static entry points that create a binding for it. Each inflate and bind overload leads to
 * ViewDataBinding, which either inflates the layout or attaches to a view that already exists. The
 * data binding library picks the concrete subclass from the layout id. That subclass finds the
 * views and passes them to the constructor, so no public view field changes after construction.
 * The model reference is kept here, but only the subclass decides what assigning it does.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabenor.common.view.HeaderView;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.MineVm;

public abstract class ActivityAboutMeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView areaMore;

    @NonNull
    public final ImageView cacheMore;

    @NonNull
    public final HeaderView headView;

    @NonNull
    public final ImageView ivHasNew;

    @NonNull
    public final RelativeLayout layoutPrivate;

    @NonNull
    public final RelativeLayout layoutUser;

    @NonNull
    public final RelativeLayout layoutVersion;

    @NonNull
    public final TextView tvNew;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final ImageView versionMore;

    @Bindable
    protected MineVm mViewModel;

    /**
     * Called only from a subclass, which passes each view in the order listed here.
     * _localFieldCount is the number of observable fields that subclass watches.
     */
    protected ActivityAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView areaMore, ImageView cacheMore, HeaderView headView, ImageView ivHasNew,
        RelativeLayout layoutPrivate, RelativeLayout layoutUser, RelativeLayout layoutVersion,
        TextView tvNew, TextView tvVersion, ImageView versionMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaMore = areaMore;
        this.cacheMore = cacheMore;
        this.headView = headView;
        this.ivHasNew = ivHasNew;
        this.layoutPrivate = layoutPrivate;
        this.layoutUser = layoutUser;
        this.layoutVersion = layoutVersion;
        this.tvNew = tvNew;
        this.tvVersion = tvVersion;
        this.versionMore = versionMore;
    }

    /**
     * Abstract so that the concrete binding decides whether assigning a model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MineVm viewModel);

    @Nullable
    public MineVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_about_me under root. When attachToRoot is false, root only supplies
        // layout parameters and the new tree is left detached.
        return ViewDataBinding.<ActivityAboutMeBinding>inflateInternal(inflater, R.layout.activity_about_me, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new tree has no parent and the caller must add
        // binding.getRoot() itself.
        return ViewDataBinding.<ActivityAboutMeBinding>inflateInternal(inflater, R.layout.activity_about_me, null, false, component);
    }

    public static ActivityAboutMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAboutMeBinding bind(@NonNull View view, @Nullable Object component) {
        // Ties the binding to a view already inflated from activity_about_me instead of inflating
        // a new tree. The cast is needed because the shared bind call returns the base
        // ViewDataBinding type.
        return (ActivityAboutMeBinding)bind(component, view, R.layout.activity_about_me);
    }
}
