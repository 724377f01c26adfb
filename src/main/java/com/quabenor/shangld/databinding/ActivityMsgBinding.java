/*
 * Holds typed references to the views of the message screen and a bindable HomeVm. Those views
 * include a header, four clickable rows with their icons, a placeholder view, a message list
 * title, a RecyclerView and a "more" text. Static factories inflate the activity_msg layout or
 * bind an existing view tree. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout resource. The concrete
 * subclass fills the fields through the protected constructor and implements setViewModel.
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

import com.quabenor.common.view.HeaderView;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.HomeVm;

public abstract class ActivityMsgBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headVw;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivHelpCenter;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivNoticeUnread;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivNotifyUnread;

  @NonNull
  public final RelativeLayout layoutCustomer;

  @NonNull
  public final RelativeLayout layoutHelpCenter;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View layoutNo;

  @NonNull
  public final RelativeLayout layoutNotice;

  @NonNull
  public final RelativeLayout layoutNotify;

  @NonNull
  public final TextView msgList;

  /**
   * The only view the subclass configures during binding: it receives a linear layout manager on
   * the first rebind.
   */
  @NonNull
  public final RecyclerView msgRecycler;

  @NonNull
  public final TextView tvMoreMsg;

  /**
   * Protected so the subclass's setViewModel can store it; null until a model is set.
   */
  @Bindable
  protected HomeVm mViewModel;

  /**
   * Each argument is assigned to the field of the same name; the subclass is responsible for
   * passing the views from the matching slots of its bindings array.
   */
  protected ActivityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headVw, ImageView ivContact, ImageView ivHelpCenter, ImageView ivNotice,
      ImageView ivNoticeUnread, ImageView ivNotify, ImageView ivNotifyUnread,
      RelativeLayout layoutCustomer, RelativeLayout layoutHelpCenter, View layoutNo,
      RelativeLayout layoutNotice, RelativeLayout layoutNotify, TextView msgList,
      RecyclerView msgRecycler, TextView tvMoreMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headVw = headVw;
    this.ivContact = ivContact;
    this.ivHelpCenter = ivHelpCenter;
    this.ivNotice = ivNotice;
    this.ivNoticeUnread = ivNoticeUnread;
    this.ivNotify = ivNotify;
    this.ivNotifyUnread = ivNotifyUnread;
    this.layoutCustomer = layoutCustomer;
    this.layoutHelpCenter = layoutHelpCenter;
    this.layoutNo = layoutNo;
    this.layoutNotice = layoutNotice;
    this.layoutNotify = layoutNotify;
    this.msgList = msgList;
    this.msgRecycler = msgRecycler;
    this.tvMoreMsg = tvMoreMsg;
  }

  public abstract void setViewModel(@Nullable HomeVm viewModel);

  @Nullable
  public HomeVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false still lets the inflater use root's layout params
    // while leaving the view detached.
    return ViewDataBinding.<ActivityMsgBinding>inflateInternal(inflater, R.layout.activity_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated view is returned detached, with no parent layout params.
    return ViewDataBinding.<ActivityMsgBinding>inflateInternal(inflater, R.layout.activity_msg, null, false, component);
  }

  public static ActivityMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from activity_msg.
    return (ActivityMsgBinding)bind(component, view, R.layout.activity_msg);
  }
}
