/*
 * Holds typed references to the placeholder view and RecyclerView of the notification list layout,
 * plus a bindable HomeVm. Static factories inflate activity_msg_notify or bind an existing tree
 * from it. The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * subclass sets both view fields through the protected constructor and implements setViewModel.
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

public abstract class ActivityMsgNotifyBinding extends ViewDataBinding {
  /**
   * A plain View reference, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View layoutNo;

  @NonNull
  public final RecyclerView notifyRecycler;

  /**
   * Protected so the subclass's setViewModel can store it; getViewModel returns null until then.
   */
  @Bindable
  protected HomeVm mViewModel;

  protected ActivityMsgNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutNo, RecyclerView notifyRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNo = layoutNo;
    this.notifyRecycler = notifyRecycler;
  }

  public abstract void setViewModel(@Nullable HomeVm viewModel);

  @Nullable
  public HomeVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgNotifyBinding>inflateInternal(inflater, R.layout.activity_msg_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityMsgNotifyBinding>inflateInternal(inflater, R.layout.activity_msg_notify, null, false, component);
  }

  public static ActivityMsgNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from activity_msg_notify.
    return (ActivityMsgNotifyBinding)bind(component, view, R.layout.activity_msg_notify);
  }
}
