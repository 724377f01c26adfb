/*
 * Exposes the views of one layout as final fields, four RadioButtons, their RadioGroup and a
 * separate TextView. An instance comes either from inflating view_main_bottom_menus or from
 * attaching to a view already inflated from it. Each public factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the overloads
 * without a component pass DataBindingUtil's default one. A subclass constructor supplies the
 * views.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabenor.shangld.R;

/**
 * Holds the views of view_main_bottom_menus, the bottom tab bar of the main screen. There are no
 * variables.
 */
public abstract class ViewMainBottomMenusBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutRelease;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbInvite;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbRecommend;

  @NonNull
  public final RadioGroup rgBottomMenu;

  /**
   * Subclasses call this with views already found in the inflated tree; _localFieldCount is the
   * number of observable slots and is passed straight on to ViewDataBinding.
   */
  protected ViewMainBottomMenusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutRelease, RadioButton rbHome, RadioButton rbInvite, RadioButton rbMine,
      RadioButton rbRecommend, RadioGroup rgBottomMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRelease = layoutRelease;
    this.rbHome = rbHome;
    this.rbInvite = rbInvite;
    this.rbMine = rbMine;
    this.rbRecommend = rbRecommend;
    this.rgBottomMenu = rgBottomMenu;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ViewMainBottomMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainBottomMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMainBottomMenusBinding>inflateInternal(inflater, R.layout.view_main_bottom_menus, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ViewMainBottomMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainBottomMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMainBottomMenusBinding>inflateInternal(inflater, R.layout.view_main_bottom_menus, null, false, component);
  }

  /**
   * Expects a view whose tree was inflated from view_main_bottom_menus; the layout id tells data
   * binding which binding class to build for it.
   */
  public static ViewMainBottomMenusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainBottomMenusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMainBottomMenusBinding)bind(component, view, R.layout.view_main_bottom_menus);
  }
}
