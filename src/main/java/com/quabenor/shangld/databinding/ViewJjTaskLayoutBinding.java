/*
 * Gives typed access to view_jj_task_layout: its list, its container and its title. The inflate
 * and bind factories hand the layout id to the data binding runtime, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The subclass passes slot 0 for
 * layoutJjTask, so that field is the layout's root, and hiding it hides the whole block.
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

/**
 * Holds the views of view_jj_task_layout. There are no variables, so nothing is bound beyond the
 * layout manager set by the subclass.
 */
public abstract class ViewJjTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jjRecycler;

  @NonNull
  public final LinearLayout layoutJjTask;

  @NonNull
  public final TextView tvJjTitle;

  /**
   * Each view is set once here from the array the subclass maps.
   */
  protected ViewJjTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jjRecycler, LinearLayout layoutJjTask, TextView tvJjTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jjRecycler = jjRecycler;
    this.layoutJjTask = layoutJjTask;
    this.tvJjTitle = tvJjTitle;
  }

  @NonNull
  public static ViewJjTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This call delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewJjTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated block is added to root.
    return ViewDataBinding.<ViewJjTaskLayoutBinding>inflateInternal(inflater, R.layout.view_jj_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewJjTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewJjTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not resolved against a container.
    return ViewDataBinding.<ViewJjTaskLayoutBinding>inflateInternal(inflater, R.layout.view_jj_task_layout, null, false, component);
  }

  public static ViewJjTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewJjTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_jj_task_layout tree.
    return (ViewJjTaskLayoutBinding)bind(component, view, R.layout.view_jj_task_layout);
  }
}
