/*
 * Declares the typed handle for the activity_scratch_off layout. It exposes a YScratchView, ivBack
 * with layoutBack, eight TextViews and a MineVm view model slot. Callers obtain it through the
 * static inflate or bind methods, which load R.layout.activity_scratch_off via ViewDataBinding and
 * cast the result. ActivityScratchOffBindingImpl supplies all eleven views through the protected
 * constructor and implements setViewModel.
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

import com.quabenor.common.view.YScratchView;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.MineVm;

/**
 * Typed view holder for R.layout.activity_scratch_off. Each public field is a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivityScratchOffBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout layoutBack;

    @NonNull
    public final YScratchView scratchView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvCoinNum;

    @NonNull
    public final TextView tvContactCustomer;

    @NonNull
    public final TextView tvCy1;

    @NonNull
    public final TextView tvCy2;

    @NonNull
    public final TextView tvCy3;

    @NonNull
    public final TextView tvCy4;

    @NonNull
    public final TextView tvRewardStr;

    /**
     * Bindable view model slot; getViewModel returns it as last stored, and null before any
     * setViewModel call.
     */
    @Bindable
    protected MineVm mViewModel;

    /**
     * The eleven views arrive in alphabetical field order, which differs from their binding slot
     * order, so a subclass must map each slot to the right parameter.
     */
    protected ActivityScratchOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack,
        RelativeLayout layoutBack,
        YScratchView scratchView,
        TextView textView,
        TextView tvCoinNum,
        TextView tvContactCustomer,
        TextView tvCy1,
        TextView tvCy2,
        TextView tvCy3,
        TextView tvCy4,
        TextView tvRewardStr) {
        // ViewDataBinding receives only the component, root and local field count; the views live
        // solely in these final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutBack = layoutBack;
        this.scratchView = scratchView;
        this.textView = textView;
        this.tvCoinNum = tvCoinNum;
        this.tvContactCustomer = tvContactCustomer;
        this.tvCy1 = tvCy1;
        this.tvCy2 = tvCy2;
        this.tvCy3 = tvCy3;
        this.tvCy4 = tvCy4;
        this.tvRewardStr = tvRewardStr;
    }

    /**
     * Abstract; ActivityScratchOffBindingImpl stores the value without requesting a rebind.
     */
    public abstract void setViewModel(@Nullable MineVm viewModel);

    @Nullable
    public MineVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityScratchOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and inflates R.layout.activity_scratch_off into
        // root, attaching only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScratchOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScratchOffBinding>inflateInternal(inflater, R.layout.activity_scratch_off, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScratchOffBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, via the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScratchOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityScratchOffBinding>inflateInternal(inflater, R.layout.activity_scratch_off, null, false, component);
    }

    public static ActivityScratchOffBinding bind(@NonNull View view) {
        // Attaches a binding to an existing activity_scratch_off root using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScratchOffBinding bind(@NonNull View view, @Nullable Object component) {
        // A binding of a different type returned here would fail the cast with ClassCastException.
        return (ActivityScratchOffBinding)bind(component, view, R.layout.activity_scratch_off);
    }
}
