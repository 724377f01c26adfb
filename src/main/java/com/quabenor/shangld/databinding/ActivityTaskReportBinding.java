/*
 * Declares typed handles for the views of the task report layout and a slot for its TaskVm, plus
 * static factories that either inflate that layout or attach to a view tree already built from it.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with the activity_task_report
 * layout id, and the data binding runtime returns the matching concrete subclass. The view fields
 * are final and filled once by the constructor. Callers therefore obtain the binding from a
 * factory first and set the view model afterwards.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabenor.common.view.EdittextScrollView;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.TaskVm;

public abstract class ActivityTaskReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView contact;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EdittextScrollView etReportReason;

  @NonNull
  public final TextView img;

  @NonNull
  public final ImageView ivResultImg;

  @NonNull
  public final RelativeLayout layoutUpload;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final TextView tvLen;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView type;

  @NonNull
  public final RecyclerView typeRecycler;

  @Bindable
  protected TaskVm mViewModel;

  /**
   * The subclass finds the views in the inflated tree and passes them here in declaration order;
   * _localFieldCount tells the base class how many observable fields it must watch for changes.
   */
  protected ActivityTaskReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, TextView contact, EditText etContact, EdittextScrollView etReportReason,
      TextView img, ImageView ivResultImg, RelativeLayout layoutUpload, ImageView line,
      ImageView line1, ImageView line2, TextView tvLen, TextView tvReport, TextView type,
      RecyclerView typeRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.contact = contact;
    this.etContact = etContact;
    this.etReportReason = etReportReason;
    this.img = img;
    this.ivResultImg = ivResultImg;
    this.layoutUpload = layoutUpload;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.tvLen = tvLen;
    this.tvReport = tvReport;
    this.type = type;
    this.typeRecycler = typeRecycler;
  }

  /**
   * Left abstract so the concrete binding decides what a new view model changes, if anything.
   */
  public abstract void setViewModel(@Nullable TaskVm viewModel);

  @Nullable
  public TaskVm getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityTaskReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic inflateInternal call types the runtime's result as this binding, so the caller
   * needs no cast.
   */
  @Deprecated
  @NonNull
  public static ActivityTaskReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskReportBinding>inflateInternal(inflater, R.layout.activity_task_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply; delegates to the component
   * overload below.
   */
  @NonNull
  public static ActivityTaskReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false is why the parentless overload above needs no checks of
    // its own.
    return ViewDataBinding.<ActivityTaskReportBinding>inflateInternal(inflater, R.layout.activity_task_report, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_task_report elsewhere, such as by
   * setContentView; uses the default component.
   */
  public static ActivityTaskReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id; the cast assumes view is the root of that
    // layout.
    return (ActivityTaskReportBinding)bind(component, view, R.layout.activity_task_report);
  }
}
