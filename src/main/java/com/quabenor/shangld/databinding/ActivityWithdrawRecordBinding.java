/*
 * Holds the views of the withdraw record layout: a refresh container with its header and footer,
 * the record list, and a view for the no-data state. It also provides a MineVm slot. Static
 * factories inflate activity_withdraw_record or attach to an existing tree of it, always through
 * ViewDataBinding.inflateInternal or bind. The concrete subclass fills the final fields in its
 * constructor, and the view model is set afterwards.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.MineVm;

public abstract class ActivityWithdrawRecordBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can change only generic properties such as visibility
   * without casting.
   */
  @NonNull
  public final View layoutNo;

  @NonNull
  public final RecyclerView recyclerRecord;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayoutView;

  @Bindable
  protected MineVm mViewModel;

  /**
   * Receives the five views the subclass located and fixes them in final fields; _localFieldCount
   * sizes the base class's observable-field tracking.
   */
  protected ActivityWithdrawRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layoutNo, RecyclerView recyclerRecord, ClassicsFooter refreshFooter,
      ClassicsHeader refreshHeader, SmartRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNo = layoutNo;
    this.recyclerRecord = recyclerRecord;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayoutView = refreshLayoutView;
  }

  /**
   * Implemented by the concrete binding.
   */
  public abstract void setViewModel(@Nullable MineVm viewModel);

  @Nullable
  public MineVm getViewModel() {
    return mViewModel;
  }

  /**
   * Default component; with attachToRoot true the layout joins root as a child.
   */
  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the runtime's binding already typed for this class.
    return ViewDataBinding.<ActivityWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_record, root, attachToRoot, component);
  }

  /**
   * No parent, so no parent layout parameters apply; delegates to the component overload below.
   */
  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_record, null, false, component);
  }

  /**
   * For a view already inflated from activity_withdraw_record, using the default component.
   */
  public static ActivityWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by layout id; the cast assumes view is that layout's root.
    return (ActivityWithdrawRecordBinding)bind(component, view, R.layout.activity_withdraw_record);
  }
}
