/*
 * Gives typed access to a back ImageView and a RelativeLayout container, either by inflating
 * view_pd_coll_child or by binding a view already inflated from it. The factories follow the same
 * pattern as ViewMainBottomMenusBinding. Each overload without a component passes
 * DataBindingUtil's default one. All of them end in ViewDataBinding.inflateInternal or bind with
 * this layout's id.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabenor.shangld.R;

/**
 * Holds the views of view_pd_coll_child, the bar shown when the order header is collapsed. There are
 * no variables.
 */
public abstract class ViewPdCollChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final RelativeLayout layoutCustom;

  /**
   * Views come from the subclass's lookup in the inflated tree; the fields only hold these
   * references.
   */
  protected ViewPdCollChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeaderBack, RelativeLayout layoutCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderBack = ivHeaderBack;
    this.layoutCustom = layoutCustom;
  }

  @NonNull
  public static ViewPdCollChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPdCollChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPdCollChildBinding>inflateInternal(inflater, R.layout.view_pd_coll_child, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPdCollChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPdCollChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPdCollChildBinding>inflateInternal(inflater, R.layout.view_pd_coll_child, null, false, component);
  }

  public static ViewPdCollChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPdCollChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from view_pd_coll_child, since the layout id
    // tells data binding which binding class to build.
    return (ViewPdCollChildBinding)bind(component, view, R.layout.view_pd_coll_child);
  }
}
