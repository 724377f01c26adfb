/*
 * Gives a binding for the fragment_release layout, which has no views exposed as fields, and holds
 * a ReleaseVm view model. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_release. The versions without a
 * component supply DataBindingUtil.getDefaultComponent(). A concrete subclass implements
 * setViewModel, and getViewModel returns the shared mViewModel.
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

import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.ReleaseVm;

public abstract class FragmentReleaseBinding extends ViewDataBinding {
  /**
   * The view model, null until the subclass's setViewModel stores it.
   */
  @Bindable
  protected ReleaseVm mViewModel;

  /**
   * Takes no view arguments because this layout exposes no views through fields.
   */
  protected FragmentReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the concrete binding controls how the value is stored.
   */
  public abstract void setViewModel(@Nullable ReleaseVm viewModel);

  @Nullable
  public ReleaseVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReleaseBinding>inflateInternal(inflater, R.layout.fragment_release, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller places the returned root view itself.
    return ViewDataBinding.<FragmentReleaseBinding>inflateInternal(inflater, R.layout.fragment_release, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_release. The cast in the next overload
   * requires that layout.
   */
  public static FragmentReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReleaseBinding)bind(component, view, R.layout.fragment_release);
  }
}
