/*
 * Declares the binding for the view_xs_task_layout layout, exposing its root LinearLayout, a title
 * TextView and a RecyclerView, with no variables. The inflate overloads inflate
 * R.layout.view_xs_task_layout, and bind attaches to a view already inflated from it. The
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

public abstract class ViewXsTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutXsTask;

  @NonNull
  public final TextView tvXsTitle;

  @NonNull
  public final RecyclerView xsRecycler;

  /**
   * The title comes before the recycler here, matching the field order. The subclass therefore
   * passes its lookup slots 2 and 1 in that order.
   */
  protected ViewXsTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutXsTask, TextView tvXsTitle, RecyclerView xsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutXsTask = layoutXsTask;
    this.tvXsTitle = tvXsTitle;
    this.xsRecycler = xsRecycler;
  }

  /**
   * A parent with attachToParent false gives the root the parent's layout parameters without
   * adding it to the parent.
   */
  @NonNull
  public static ViewXsTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewXsTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewXsTaskLayoutBinding>inflateInternal(inflater, R.layout.view_xs_task_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ViewXsTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewXsTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewXsTaskLayoutBinding>inflateInternal(inflater, R.layout.view_xs_task_layout, null, false, component);
  }

  /**
   * The view must come from view_xs_task_layout, since bind resolves the binding class by that
   * layout id.
   */
  public static ViewXsTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewXsTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewXsTaskLayoutBinding)bind(component, view, R.layout.view_xs_task_layout);
  }
}
