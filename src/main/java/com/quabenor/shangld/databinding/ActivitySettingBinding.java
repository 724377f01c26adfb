/*
 * Declares the typed handle for the activity_setting layout. It exposes layoutExit, the
 * LinearLayouts llPhone, llPwd and llWechat, the TextViews tvPhone, tvSettingPwd and tvWechat, and
 * a MineVm view model slot. The static inflate and bind methods resolve R.layout.activity_setting
 * through ViewDataBinding and cast the result to this type. A subclass supplies the views through
 * the protected constructor and implements setViewModel.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.MineVm;

/**
 * Typed view holder for R.layout.activity_setting. Each public field is a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout layoutExit;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final LinearLayout llPwd;

    @NonNull
    public final LinearLayout llWechat;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSettingPwd;

    @NonNull
    public final TextView tvWechat;

    /**
     * Bindable MineVm slot; getViewModel returns it unchanged, and null before any assignment.
     */
    @Bindable
    protected MineVm mViewModel;

    /**
     * The seven views are taken in alphabetical field order, so a subclass must pass each view at
     * the matching position.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout layoutExit,
        LinearLayout llPhone,
        LinearLayout llPwd,
        LinearLayout llWechat,
        TextView tvPhone,
        TextView tvSettingPwd,
        TextView tvWechat) {
        // The views are not passed to ViewDataBinding and are kept only in these final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutExit = layoutExit;
        this.llPhone = llPhone;
        this.llPwd = llPwd;
        this.llWechat = llWechat;
        this.tvPhone = tvPhone;
        this.tvSettingPwd = tvSettingPwd;
        this.tvWechat = tvWechat;
    }

    public abstract void setViewModel(@Nullable MineVm viewModel);

    @Nullable
    public MineVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; the inflated tree is added to root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, returning a detached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        // Wraps an existing activity_setting root using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Any binding type other than ActivitySettingBinding fails this cast with
        // ClassCastException.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
