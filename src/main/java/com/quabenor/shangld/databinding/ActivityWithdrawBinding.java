/*
 * Exposes the views of the withdraw layout as typed final fields, including a header, avatar, the
 * two payment-option rows and the withdraw list, along with a MineVm slot. Static factories build
 * the binding either by inflating activity_withdraw or by wrapping a view already inflated from
 * it. All of them delegate to ViewDataBinding.inflateInternal or bind, so the object returned is
 * the concrete subclass the data binding runtime pairs with that layout. The view model is
 * supplied after the binding exists.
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

import com.quabenor.common.view.CircleImageView;
import com.quabenor.common.view.HeaderView;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.MineVm;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headVw;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final CircleImageView ivWxAvatar;

  @NonNull
  public final RelativeLayout layoutAlipay;

  @NonNull
  public final RelativeLayout layoutWechat;

  @NonNull
  public final TextView tvCoinsNum;

  @NonNull
  public final TextView tvConfirmWd;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNoBinding;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUserWx;

  @NonNull
  public final TextView tvWdCustomer;

  @NonNull
  public final RecyclerView wdRecycler;

  @Bindable
  protected MineVm mViewModel;

  /**
   * The subclass resolves each view from the layout and hands it over here, and _localFieldCount
   * sizes the base class's table of watched observable fields.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headVw, ImageView ivAlipay, ImageView ivWechat, CircleImageView ivWxAvatar,
      RelativeLayout layoutAlipay, RelativeLayout layoutWechat, TextView tvCoinsNum,
      TextView tvConfirmWd, TextView tvHint, TextView tvNoBinding, TextView tvText,
      TextView tvUserWx, TextView tvWdCustomer, RecyclerView wdRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headVw = headVw;
    this.ivAlipay = ivAlipay;
    this.ivWechat = ivWechat;
    this.ivWxAvatar = ivWxAvatar;
    this.layoutAlipay = layoutAlipay;
    this.layoutWechat = layoutWechat;
    this.tvCoinsNum = tvCoinsNum;
    this.tvConfirmWd = tvConfirmWd;
    this.tvHint = tvHint;
    this.tvNoBinding = tvNoBinding;
    this.tvText = tvText;
    this.tvUserWx = tvUserWx;
    this.tvWdCustomer = tvWdCustomer;
    this.wdRecycler = wdRecycler;
  }

  /**
   * The concrete binding defines what storing a new MineVm does.
   */
  public abstract void setViewModel(@Nullable MineVm viewModel);

  @Nullable
  public MineVm getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component entry point; attachToRoot true adds the new layout as a child of root, false
   * uses root only for layout parameters.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; inflateInternal returns the runtime's binding typed as
   * ActivityWithdrawBinding.
   */
  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, so no parent layout parameters apply; forwards to the component overload
   * below.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what keeps the parentless overload free of checks.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_withdraw, using the default component.
   */
  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the layout id; the cast assumes view is that layout's
    // root.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
