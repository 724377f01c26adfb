/*
 * Declares the binding for the view_pd_top_child layout: it holds fifteen view references and the
 * OrderPDDetailEntity detail variable, and leaves setting that variable to a subclass. Callers get
 * an instance by inflating the layout through the inflate overloads, or by attaching to an already
 * inflated view through bind. The overloads without a component argument supply the default
 * binding component, and every path resolves the concrete class from R.layout.view_pd_top_child.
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

import com.quabenor.common.entity.resp.OrderPDDetailEntity;
import com.quabenor.common.view.CircleImageView;
import com.quabenor.shangld.R;

public abstract class ViewPdTopChildBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final RelativeLayout layoutTools;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvLimitDone;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvTaskId;

  @NonNull
  public final TextView tvTaskRemark;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvUtilOne;

  @NonNull
  public final TextView tvUtilThird;

  @NonNull
  public final TextView tvUtilTwo;

  @NonNull
  public final TextView tvZlPwd;

  /**
   * Holds the last value passed to setDetail. It may be null, and getDetail returns it unchanged.
   */
  @Bindable
  protected OrderPDDetailEntity mDetail;

  /**
   * Each view argument is stored in the field of the same name. ViewPdTopChildBindingImpl passes
   * them in this fixed order from its lookup array.
   */
  protected ViewPdTopChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, LinearLayout layoutState, RelativeLayout layoutTools,
      TextView money, TextView tvCoins, TextView tvLimitDone, TextView tvReleaseTime,
      TextView tvRemaining, TextView tvTaskId, TextView tvTaskRemark, TextView tvTaskTitle,
      TextView tvUtilOne, TextView tvUtilThird, TextView tvUtilTwo, TextView tvZlPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.layoutState = layoutState;
    this.layoutTools = layoutTools;
    this.money = money;
    this.tvCoins = tvCoins;
    this.tvLimitDone = tvLimitDone;
    this.tvReleaseTime = tvReleaseTime;
    this.tvRemaining = tvRemaining;
    this.tvTaskId = tvTaskId;
    this.tvTaskRemark = tvTaskRemark;
    this.tvTaskTitle = tvTaskTitle;
    this.tvUtilOne = tvUtilOne;
    this.tvUtilThird = tvUtilThird;
    this.tvUtilTwo = tvUtilTwo;
    this.tvZlPwd = tvZlPwd;
  }

  /**
   * The implementation in ViewPdTopChildBindingImpl stores the entity, marks it dirty and requests
   * a rebind so the views reflect it. Null is accepted.
   */
  public abstract void setDetail(@Nullable OrderPDDetailEntity detail);

  @Nullable
  public OrderPDDetailEntity getDetail() {
    return mDetail;
  }

  /**
   * A parent with attachToParent false lets the inflater apply the parent's layout parameters
   * without adding the view to it.
   */
  @NonNull
  public static ViewPdTopChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPdTopChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewPdTopChildBinding>inflateInternal(inflater, R.layout.view_pd_top_child, parent, attachToParent, component);
  }

  @NonNull
  public static ViewPdTopChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root is inflated detached and without parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static ViewPdTopChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPdTopChildBinding>inflateInternal(inflater, R.layout.view_pd_top_child, null, false, component);
  }

  /**
   * Expects a view inflated from view_pd_top_child, because bind looks up or builds the binding
   * for that layout id.
   */
  public static ViewPdTopChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPdTopChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPdTopChildBinding)bind(component, view, R.layout.view_pd_top_child);
  }
}
