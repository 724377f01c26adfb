/*
 * Declares the binding for the view_rc_task_layout layout, exposing its root LinearLayout, a
 * RecyclerView and a title TextView, with no variables. Instances come from the inflate overloads,
 * which inflate R.layout.view_rc_task_layout, or from bind on a view already inflated from it. The
 * overloads without a component argument use the default binding component.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabenor.shangld.R;

public abstract class ViewRcTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRcTask;

  @NonNull
  public final RecyclerView rcRecycler;

  @NonNull
  public final TextView tvRcTitle;

  /**
   * The views arrive in the order the subclass reads them from its lookup array and are kept as
   * given.
   */
  protected ViewRcTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRcTask, RecyclerView rcRecycler, TextView tvRcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRcTask = layoutRcTask;
    this.rcRecycler = rcRecycler;
    this.tvRcTitle = tvRcTitle;
  }

  /**
   * When attachToParent is true the inflated root is added to parent. When it is false, the parent
   * only supplies layout parameters.
   */
  @NonNull
  public static ViewRcTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRcTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewRcTaskLayoutBinding>inflateInternal(inflater, R.layout.view_rc_task_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ViewRcTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRcTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRcTaskLayoutBinding>inflateInternal(inflater, R.layout.view_rc_task_layout, null, false, component);
  }

  /**
   * The view must come from view_rc_task_layout, since bind resolves the binding class by that
   * layout id.
   */
  public static ViewRcTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRcTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRcTaskLayoutBinding)bind(component, view, R.layout.view_rc_task_layout);
  }
}
