/*
 * Declares the task-type layout's binding as public final fields: three recyclers and three nested
 * header-item bindings, plus a bindable ReleaseVm. The static inflate and bind methods tie
 * everything to the activity_release_task_type layout. The overloads that take no component pass
 * DataBindingUtil's default component. A concrete subclass supplies setViewModel and the binding
 * logic.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabenor.shangld.viewmodel.ReleaseVm;

public abstract class ActivityReleaseTaskTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView customRecycler;

  @NonNull
  public final RecyclerView hotRecycler;

  /**
   * The three header rows are separate bindings of the same item layout, one for each section.
   */
  @NonNull
  public final RecyclerTaskTypeHeaderItemBinding layoutCustom;

  @NonNull
  public final RecyclerTaskTypeHeaderItemBinding layoutHot;

  @NonNull
  public final RecyclerTaskTypeHeaderItemBinding layoutRecommend;

  @NonNull
  public final RecyclerView recommendRecycler;

  /**
   * Holds whatever setViewModel last stored. It may be null.
   */
  @Bindable
  protected ReleaseVm mViewModel;

  /**
   * The local field count is passed straight to the superclass. The concrete subclass uses 3, one
   * for each nested header binding.
   */
  protected ActivityReleaseTaskTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView customRecycler, RecyclerView hotRecycler,
      RecyclerTaskTypeHeaderItemBinding layoutCustom, RecyclerTaskTypeHeaderItemBinding layoutHot,
      RecyclerTaskTypeHeaderItemBinding layoutRecommend, RecyclerView recommendRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customRecycler = customRecycler;
    this.hotRecycler = hotRecycler;
    this.layoutCustom = layoutCustom;
    // Registers the included binding as contained in this one, so its updates are run as part of
    // this binding.
    setContainedBinding(this.layoutCustom);
    this.layoutHot = layoutHot;
    setContainedBinding(this.layoutHot);
    this.layoutRecommend = layoutRecommend;
    setContainedBinding(this.layoutRecommend);
    this.recommendRecycler = recommendRecycler;
  }

  public abstract void setViewModel(@Nullable ReleaseVm viewModel);

  @Nullable
  public ReleaseVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReleaseTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns the binding created for it.
    return ViewDataBinding.<ActivityReleaseTaskTypeBinding>inflateInternal(inflater, com.quabenor.shangld.R.layout.activity_release_task_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result is a detached view tree.
    return ViewDataBinding.<ActivityReleaseTaskTypeBinding>inflateInternal(inflater, com.quabenor.shangld.R.layout.activity_release_task_type, null, false, component);
  }

  /**
   * For a view that has already been inflated, this returns the binding using the default
   * component.
   */
  public static ActivityReleaseTaskTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseTaskTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against this layout id and casts the result to this type.
    return (ActivityReleaseTaskTypeBinding)bind(component, view, com.quabenor.shangld.R.layout.activity_release_task_type);
  }
}
