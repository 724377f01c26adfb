/*
 * Exposes the views of the activity_exchange_withdraw layout as public final fields, along with a
 * MineVm slot, and offers static factories for that layout. Factories without a component argument
 * pass DataBindingUtil's default component to the overload that takes one. That overload calls
 * ViewDataBinding's inflate or bind helper with R.layout.activity_exchange_withdraw. A concrete
 * subclass casts each found view, passes it to the protected constructor and implements
 * setViewModel.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Abstract. Instances come from the factories as a subclass that fills all thirteen view fields
 * and stores the view model.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityExchangeWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton btnAlipay;
    @NonNull
    public final RadioButton btnWechat;
    @NonNull
    public final EditText etAccount;
    /**
     * headView has the type com.quabenor.common.view.HeaderView, so the layout must use that class
     * for R.id.head_view or the cast in the subclass fails.
     */
    @NonNull
    public final HeaderView headView;
    @NonNull
    public final RadioGroup llWechat;
    /**
     * The subclass shown here gives this list a three-column grid layout manager on its first
     * binding pass.
     */
    @NonNull
    public final RecyclerView recyclerMoney;
    @NonNull
    public final LinearLayout rlWechatShow;
    @NonNull
    public final TextView tvBinding;
    @NonNull
    public final TextView tvCanWithdrawalsMoney;
    @NonNull
    public final TextView tvDrawCustomQq;
    @NonNull
    public final TextView tvMoneyDetail;
    @NonNull
    public final TextView tvWithdraw;
    @NonNull
    public final TextView tvWithdrawdesRecords;
    /**
     * Null until setViewModel runs. The subclass only stores it here, and getViewModel reads it
     * back.
     */
    @Bindable
    protected MineVm mViewModel;

    /**
     * All thirteen views are assigned in parameter order. Swapping two arguments of the same type,
     * such as the TextViews, would compile but point fields at the wrong views.
     */
    protected ActivityExchangeWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton btnAlipay, RadioButton btnWechat, EditText etAccount, HeaderView headView, RadioGroup llWechat, RecyclerView recyclerMoney, LinearLayout rlWechatShow, TextView tvBinding, TextView tvCanWithdrawalsMoney, TextView tvDrawCustomQq, TextView tvMoneyDetail, TextView tvWithdraw, TextView tvWithdrawdesRecords) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAlipay = btnAlipay;
        this.btnWechat = btnWechat;
        this.etAccount = etAccount;
        this.headView = headView;
        this.llWechat = llWechat;
        this.recyclerMoney = recyclerMoney;
        this.rlWechatShow = rlWechatShow;
        this.tvBinding = tvBinding;
        this.tvCanWithdrawalsMoney = tvCanWithdrawalsMoney;
        this.tvDrawCustomQq = tvDrawCustomQq;
        this.tvMoneyDetail = tvMoneyDetail;
        this.tvWithdraw = tvWithdraw;
        this.tvWithdrawdesRecords = tvWithdrawdesRecords;
    }

    /**
     * Reached directly or through setVariable with variable id 3 in the subclass.
     */
    public abstract void setViewModel(@Nullable MineVm viewModel);

    @Nullable
    public MineVm getViewModel() {
        // Returns whatever setViewModel stored last, which may be null.
        return mViewModel;
    }

    @NonNull
    public static ActivityExchangeWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExchangeWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root. With false, root only supplies
        // layout parameters, and a null root supplies none.
        return ViewDataBinding.<ActivityExchangeWithdrawBinding>inflateInternal(inflater, R.layout.activity_exchange_withdraw, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExchangeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExchangeWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root view itself.
        return ViewDataBinding.<ActivityExchangeWithdrawBinding>inflateInternal(inflater, R.layout.activity_exchange_withdraw, null, false, component);
    }

    public static ActivityExchangeWithdrawBinding bind(@NonNull View view) {
        // Binds with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExchangeWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_exchange_withdraw layout. Any other
        // view cannot produce this binding type, and the cast depends on that.
        return (ActivityExchangeWithdrawBinding)bind(component, view, R.layout.activity_exchange_withdraw);
    }
}
