/*
 * Declares the scratch-list layout's binding as public final fields: the card recycler, the back
 * button and its container, a contact text, and four text views. It also holds a bindable MineVm.
 * The static inflate and bind methods resolve the activity_scratch_list layout. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabenor.shangld.viewmodel.MineVm;

public abstract class ActivityScratchListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardRecycler;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final TextView quan;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView tvContactCustomer;

  @NonNull
  public final TextView tvExchangeNum;

  @NonNull
  public final TextView tvExchangeTimes;

  /**
   * Holds the last value given to setViewModel. It may be null.
   */
  @Bindable
  protected MineVm mViewModel;

  /**
   * Stores each view as given. The local field count goes to the superclass, and the concrete
   * class passes 0.
   */
  protected ActivityScratchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardRecycler, ImageView ivBack, RelativeLayout layoutBack, TextView quan,
      TextView times, TextView tvContactCustomer, TextView tvExchangeNum,
      TextView tvExchangeTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRecycler = cardRecycler;
    this.ivBack = ivBack;
    this.layoutBack = layoutBack;
    this.quan = quan;
    this.times = times;
    this.tvContactCustomer = tvContactCustomer;
    this.tvExchangeNum = tvExchangeNum;
    this.tvExchangeTimes = tvExchangeTimes;
  }

  /**
   * A concrete subclass decides how the model is stored and whether storing it triggers a rebind.
   */
  public abstract void setViewModel(@Nullable MineVm viewModel);

  @Nullable
  public MineVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityScratchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScratchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns the binding created for it.
    return ViewDataBinding.<ActivityScratchListBinding>inflateInternal(inflater, com.quabenor.shangld.R.layout.activity_scratch_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScratchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScratchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result is a detached view tree.
    return ViewDataBinding.<ActivityScratchListBinding>inflateInternal(inflater, com.quabenor.shangld.R.layout.activity_scratch_list, null, false, component);
  }

  public static ActivityScratchListBinding bind(@NonNull View view) {
    // For an already-inflated view, this returns the binding using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScratchListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against this layout id and casts the result to this type.
    return (ActivityScratchListBinding)bind(component, view, com.quabenor.shangld.R.layout.activity_scratch_list);
  }
}
