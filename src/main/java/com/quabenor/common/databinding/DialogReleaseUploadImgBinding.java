/*
 * Abstract view holder for the dialog_release_upload_img layout: a reason EditText, add and check
 * areas with their ImageViews, and cancel and confirm buttons, each a final field set once by the
 * constructor. The static inflate overloads inflate the layout and the bind overloads wrap an
 * existing view. Each short form passes DataBindingUtil's default component to a deprecated form,
 * which hands the layout id to ViewDataBinding's inflateInternal or bind to build the concrete
 * binding.
 */
package com.quabenor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabenor.common.R;

/**
 * Holds the views of dialog_release_upload_img. The layout declares no variables, so nothing is bound.
 */
public abstract class DialogReleaseUploadImgBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCheckReal;

  @NonNull
  public final RelativeLayout layoutAdd;

  @NonNull
  public final RelativeLayout layoutCheck;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only subclasses call this; the views arrive already found in the inflated tree, in parameter
   * order, and a local field count of 0 means no observable fields are tracked.
   */
  protected DialogReleaseUploadImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReason, ImageView ivAdd, ImageView ivCheck, ImageView ivCheckReal, RelativeLayout layoutAdd, RelativeLayout layoutCheck, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.ivAdd = ivAdd;
    this.ivCheck = ivCheck;
    this.ivCheckReal = ivCheckReal;
    this.layoutAdd = layoutAdd;
    this.layoutCheck = layoutCheck;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogReleaseUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component lets binding adapters registered through DataBindingUtil apply
    // to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogReleaseUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReleaseUploadImgBinding>inflateInternal(inflater, R.layout.dialog_release_upload_img, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReleaseUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogReleaseUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container or dialog itself.
    return ViewDataBinding.<DialogReleaseUploadImgBinding>inflateInternal(inflater, R.layout.dialog_release_upload_img, null, false, component);
  }

  public static DialogReleaseUploadImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogReleaseUploadImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_release_upload_img layout; the layout id
    // picks the concrete binding class that the cast expects.
    return (DialogReleaseUploadImgBinding)bind(component, view, R.layout.dialog_release_upload_img);
  }
}
