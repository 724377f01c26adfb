/*
 * Gives typed access to the views of fragment_task_state and to the OrderVm bound to it. Callers
 * get an instance from an inflate or bind factory, and every path ends in the data binding runtime
 * with R.layout.fragment_task_state. FragmentTaskStateBindingImpl fills the three view fields
 * through the constructor and implements setViewModel. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so any default component set on DataBindingUtil
 * applies to them.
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
import com.quabenor.shangld.viewmodel.OrderVm;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of fragment_task_state (status tabs above the order list of a published task), plus
 * the OrderVm bound to it.
 */
public abstract class FragmentTaskStateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jdRecycler;

  @NonNull
  public final View layoutNo;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null until that
   * method has run.
   */
  @Bindable
  protected OrderVm mViewModel;

  /**
   * The runtime has already looked up the views, so each field is final and is assigned once here.
   * _localFieldCount is the number of observables the subclass tracks.
   */
  protected FragmentTaskStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jdRecycler, View layoutNo, MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jdRecycler = jdRecycler;
    this.layoutNo = layoutNo;
    this.magicIndicator = magicIndicator;
  }

  public abstract void setViewModel(@Nullable OrderVm viewModel);

  @Nullable
  public OrderVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTaskStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This call delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root, just as
    // LayoutInflater does.
    return ViewDataBinding.<FragmentTaskStateBinding>inflateInternal(inflater, R.layout.fragment_task_state, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root view are not resolved against
    // any container.
    return ViewDataBinding.<FragmentTaskStateBinding>inflateInternal(inflater, R.layout.fragment_task_state, null, false, component);
  }

  public static FragmentTaskStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_task_state tree, or the runtime cannot
    // match it to this binding.
    return (FragmentTaskStateBinding)bind(component, view, R.layout.fragment_task_state);
  }
}
