/*
 * Declares the typed handle for the activity_recharge layout. It exposes buyRecycler, the
 * HeaderView headVw, the ivAlipay/layoutAlipay and ivWechat/layoutWechat pairs, the TextViews
 * custom, tvConfirmRecharge and tvHint, and a MineVm view model slot. The static inflate and bind
 * methods resolve R.layout.activity_recharge through ViewDataBinding and cast to this type. A
 * subclass supplies the nine views through the protected constructor and implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quabenor.common.view.HeaderView;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.MineVm;

/**
 * Typed view holder for R.layout.activity_recharge. Each public field is a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView buyRecycler;

    @NonNull
    public final TextView custom;

    @NonNull
    public final HeaderView headVw;

    @NonNull
    public final ImageView ivAlipay;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final RelativeLayout layoutAlipay;

    @NonNull
    public final RelativeLayout layoutWechat;

    @NonNull
    public final TextView tvConfirmRecharge;

    @NonNull
    public final TextView tvHint;

    /**
     * Bindable view model slot read by getViewModel; holds whatever setViewModel last stored,
     * including null.
     */
    @Bindable
    protected MineVm mViewModel;

    /**
     * Parameters follow alphabetical field order, so a subclass must pass each view at the
     * matching position rather than in layout order.
     */
    protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView buyRecycler,
        TextView custom,
        HeaderView headVw,
        ImageView ivAlipay,
        ImageView ivWechat,
        RelativeLayout layoutAlipay,
        RelativeLayout layoutWechat,
        TextView tvConfirmRecharge,
        TextView tvHint) {
        // Only the component, root and local field count reach ViewDataBinding; the views are kept
        // solely in this class's final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.buyRecycler = buyRecycler;
        this.custom = custom;
        this.headVw = headVw;
        this.ivAlipay = ivAlipay;
        this.ivWechat = ivWechat;
        this.layoutAlipay = layoutAlipay;
        this.layoutWechat = layoutWechat;
        this.tvConfirmRecharge = tvConfirmRecharge;
        this.tvHint = tvHint;
    }

    public abstract void setViewModel(@Nullable MineVm viewModel);

    @Nullable
    public MineVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; the four-argument form does the inflation
        // of layout activity_recharge.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, because the overload it calls passes no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
    }

    public static ActivityRechargeBinding bind(@NonNull View view) {
        // Binds an existing activity_recharge root with the default component and returns it
        // typed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is unchecked at compile time; a binding of another type would fail here with
        // ClassCastException.
        return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
    }
}
