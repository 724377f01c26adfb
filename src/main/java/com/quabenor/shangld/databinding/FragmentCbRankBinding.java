/*
 * Supplies typed handles to the fragment_cb_rank views plus a HomeVm slot, and the static inflate
 * and bind entry points that create them. Every factory ends in a library call keyed by
 * R.layout.fragment_cb_rank. The shorter overloads fill in DataBindingUtil.getDefaultComponent()
 * as the component. A subclass passes the views into the constructor and implements setViewModel.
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

import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.HomeVm;

public abstract class FragmentCbRankBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cbRecycler;

  @NonNull
  public final View layoutNo;

  /**
   * Null until a subclass's setViewModel stores a value, and getViewModel hands back whatever is
   * here, including null.
   */
  @Bindable
  protected HomeVm mViewModel;

  /**
   * Both view references are final and assigned once, so they stay bound to the views of a single
   * inflated layout.
   */
  protected FragmentCbRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cbRecycler, View layoutNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRecycler = cbRecycler;
    this.layoutNo = layoutNo;
  }

  public abstract void setViewModel(@Nullable HomeVm viewModel);

  @Nullable
  public HomeVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCbRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCbRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCbRankBinding>inflateInternal(inflater, R.layout.fragment_cb_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCbRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCbRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved
    // against a container, so the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<FragmentCbRankBinding>inflateInternal(inflater, R.layout.fragment_cb_rank, null, false, component);
  }

  public static FragmentCbRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentCbRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an already inflated fragment_cb_rank layout, and the cast relies on
    // the library returning this binding type for that layout id.
    return (FragmentCbRankBinding)bind(component, view, R.layout.fragment_cb_rank);
  }
}
