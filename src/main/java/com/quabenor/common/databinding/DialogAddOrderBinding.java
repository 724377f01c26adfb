/*
 * Declares the typed view fields of the dialog_add_order layout and the static entry points that
 * create them, either by inflating the layout or by binding a view that is already inflated. Every
 * inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.dialog_add_order. The concrete subclass fills the four fields through the protected
 * constructor.
 */
package com.quabenor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabenor.common.R;

/**
 * Holds the views of dialog_add_order. The layout declares no variables, so nothing is bound.
 */
public abstract class DialogAddOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOrderNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrice;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * shown passes 0.
   */
  protected DialogAddOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOrderNum, TextView tvCancel, TextView tvConfirm, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOrderNum = etOrderNum;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static DialogAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view is returned unattached and root only supplies its
    // layout parameters.
    return ViewDataBinding.<DialogAddOrderBinding>inflateInternal(inflater, R.layout.dialog_add_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent ViewGroup, so no layout parameters are generated for the root view.
    return ViewDataBinding.<DialogAddOrderBinding>inflateInternal(inflater, R.layout.dialog_add_order, null, false, component);
  }

  public static DialogAddOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogAddOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the registered mappers, so the view's tag must be "layout/dialog_add_order_0",
    // or IllegalArgumentException is thrown. On success the result is a DialogAddOrderBindingImpl,
    // so the cast holds.
    return (DialogAddOrderBinding)bind(component, view, R.layout.dialog_add_order);
  }
}
