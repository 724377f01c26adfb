/*
 * Binds the views of the activity_my_order_jd layout to typed public fields and holds two bindable
 * variables, an OrderVm view model and an OrderJDDetailEntity detail. Callers get an instance from
 * one of the static inflate or bind methods. Each of these passes the layout id and a binding
 * component to ViewDataBinding, which builds the concrete binding for that layout. The subclass
 * implements setViewModel and setDetail and writes detail values into the views. getViewModel and
 * getDetail only return whatever was last stored.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabenor.common.entity.resp.OrderJDDetailEntity;
import com.quabenor.common.view.CircleImageView;
import com.quabenor.common.view.HeaderView;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.OrderVm;

/**
 * Every view field below is assigned once in the constructor from views the subclass has already
 * located, so each stays non-null and fixed for the life of the binding; callers reach views
 * through these fields instead of looking them up by id.
 */
public abstract class ActivityMyOrderJdBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView eventRecycler;

  @NonNull
  public final HeaderView headView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivResetPz;

  @NonNull
  public final ImageView ivTaskUp;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutState;

  @NonNull
  public final RelativeLayout layoutVimgs;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView taskRecycler;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLimitDone;

  @NonNull
  public final TextView tvOrderCountDown;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvResetCommit;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTaskId;

  @NonNull
  public final TextView tvTaskRemark;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvZlPwd;

  /**
   * Stored by the subclass's setViewModel and read back by getViewModel; storing it does not by
   * itself refresh any view.
   */
  @Bindable
  protected OrderVm mViewModel;

  /**
   * Stored by setDetail, which in the subclass also sets a dirty bit so the next binding pass
   * rewrites every detail-driven view.
   */
  @Bindable
  protected OrderJDDetailEntity mDetail;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding; the view arguments are
   * assigned by position, so a caller must pass them in exactly this order or views land in the
   * wrong fields.
   */
  protected ActivityMyOrderJdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView eventRecycler, HeaderView headView, CircleImageView ivAvatar, ImageView ivResetPz,
      ImageView ivTaskUp, LinearLayout layoutBottom, RelativeLayout layoutState,
      RelativeLayout layoutVimgs, TextView money, RecyclerView taskRecycler, TextView tvCoins,
      TextView tvCommit, TextView tvDelete, TextView tvLimitDone, TextView tvOrderCountDown,
      TextView tvReleaseTime, TextView tvRemaining, TextView tvResetCommit, TextView tvState,
      TextView tvTaskId, TextView tvTaskRemark, TextView tvTaskTitle, TextView tvZlPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventRecycler = eventRecycler;
    this.headView = headView;
    this.ivAvatar = ivAvatar;
    this.ivResetPz = ivResetPz;
    this.ivTaskUp = ivTaskUp;
    this.layoutBottom = layoutBottom;
    this.layoutState = layoutState;
    this.layoutVimgs = layoutVimgs;
    this.money = money;
    this.taskRecycler = taskRecycler;
    this.tvCoins = tvCoins;
    this.tvCommit = tvCommit;
    this.tvDelete = tvDelete;
    this.tvLimitDone = tvLimitDone;
    this.tvOrderCountDown = tvOrderCountDown;
    this.tvReleaseTime = tvReleaseTime;
    this.tvRemaining = tvRemaining;
    this.tvResetCommit = tvResetCommit;
    this.tvState = tvState;
    this.tvTaskId = tvTaskId;
    this.tvTaskRemark = tvTaskRemark;
    this.tvTaskTitle = tvTaskTitle;
    this.tvZlPwd = tvZlPwd;
  }

  public abstract void setViewModel(@Nullable OrderVm viewModel);

  @Nullable
  public OrderVm getViewModel() {
    return mViewModel;
  }

  public abstract void setDetail(@Nullable OrderJDDetailEntity detail);

  @Nullable
  public OrderJDDetailEntity getDetail() {
    return mDetail;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMyOrderJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_my_order_jd through ViewDataBinding.inflateInternal, which creates the
   * binding for that layout id using the given component.
   */
  @Deprecated
  @NonNull
  public static ActivityMyOrderJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_order_jd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderJdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the layout is inflated on its own and the
   * caller must attach getRoot() to a parent itself.
   */
  @Deprecated
  @NonNull
  public static ActivityMyOrderJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_order_jd, null, false, component);
  }

  /**
   * Wraps an already inflated activity_my_order_jd view tree instead of inflating a new one, using
   * the default component.
   */
  public static ActivityMyOrderJdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderJdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyOrderJdBinding)bind(component, view, R.layout.activity_my_order_jd);
  }
}
