/*
 * Binds the activity_my_order_pd layout: a coordinator layout with a collapsing app bar and
 * toolbar, an indicator, a ViewPager, and two included layouts that carry bindings of their own.
 * The static inflate and bind methods pass this layout id to ViewDataBinding, which creates the
 * concrete binding. The constructor stores every view and registers both included-layout bindings
 * as contained in this one. The view model and the OrderPDDetailEntity detail are stored by
 * abstract setters implemented in a subclass, and the getters only return the stored values.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quabenor.common.entity.resp.OrderPDDetailEntity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.OrderVm;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyOrderPdBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Binding of an included layout rather than a plain view; its views are reached through this
   * object's own fields.
   */
  @NonNull
  public final ViewPdCollChildBinding layoutHeader;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPdTopChildBinding scoreHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected OrderVm mViewModel;

  /**
   * Written by the subclass's setDetail; what the detail updates is decided by that
   * implementation.
   */
  @Bindable
  protected OrderPDDetailEntity mDetail;

  /**
   * The view arguments are assigned by position, so they must arrive in this order;
   * _bindingComponent and _localFieldCount go unchanged to ViewDataBinding.
   */
  protected ActivityMyOrderPdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapseToolbar,
      CoordinatorLayout coordinatorLayout, ViewPdCollChildBinding layoutHeader,
      MagicIndicator magicIndicator, ViewPdTopChildBinding scoreHeader, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapseToolbar = collapseToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutHeader = layoutHeader;
    // Registers the included binding as a child of this one, so the framework drives its pending
    // rebinds through this binding; it runs after the assignment because it reads the field.
    setContainedBinding(this.layoutHeader);
    this.magicIndicator = magicIndicator;
    this.scoreHeader = scoreHeader;
    // The second included binding is registered the same way and needs the same order.
    setContainedBinding(this.scoreHeader);
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable OrderVm viewModel);

  @Nullable
  public OrderVm getViewModel() {
    return mViewModel;
  }

  public abstract void setDetail(@Nullable OrderPDDetailEntity detail);

  @Nullable
  public OrderPDDetailEntity getDetail() {
    return mDetail;
  }

  @NonNull
  public static ActivityMyOrderPdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderPdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_order_pd through inflateInternal with the given parent, attach flag and
    // component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_order_pd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderPdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderPdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a parent
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_order_pd, null, false, component);
  }

  /**
   * Wraps an existing activity_my_order_pd view tree with the default component instead of
   * inflating a new one.
   */
  public static ActivityMyOrderPdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderPdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyOrderPdBinding)bind(component, view, R.layout.activity_my_order_pd);
  }
}
