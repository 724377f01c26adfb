/*
 * Gives typed access to the title TextView of recycler_task_type_header_item. Instances come from
 * the inflate and bind factories, which pass the layout id to the data binding runtime. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(). The layout has
 * no variables, so the class acts as a plain view holder.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabenor.shangld.R;

/**
 * Holds the views of recycler_task_type_header_item, the title above each group of task types.
 * There are no variables.
 */
public abstract class RecyclerTaskTypeHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTypeTitle;

  /**
   * tvTypeTitle is set once here. Nothing in this binding ever updates its text, so callers must
   * set it directly.
   */
  protected RecyclerTaskTypeHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTypeTitle = tvTypeTitle;
  }

  @NonNull
  public static RecyclerTaskTypeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This call delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTaskTypeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated row is added to root.
    return ViewDataBinding.<RecyclerTaskTypeHeaderItemBinding>inflateInternal(inflater, R.layout.recycler_task_type_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerTaskTypeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerTaskTypeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied until a container adds the
    // row.
    return ViewDataBinding.<RecyclerTaskTypeHeaderItemBinding>inflateInternal(inflater, R.layout.recycler_task_type_header_item, null, false, component);
  }

  public static RecyclerTaskTypeHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerTaskTypeHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated recycler_task_type_header_item tree.
    return (RecyclerTaskTypeHeaderItemBinding)bind(component, view, R.layout.recycler_task_type_header_item);
  }
}
