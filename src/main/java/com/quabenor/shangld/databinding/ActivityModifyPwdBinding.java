/*
 * Holds typed references to the views of the password-change layout and a bindable MineVm, and
 * offers static factories that either inflate that layout or attach to a view tree already built
 * from it. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads hand the
 * layout resource to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass
 * fills the view fields through the protected constructor and supplies setViewModel.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabenor.common.view.HeaderView;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.MineVm;

public abstract class ActivityModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final HeaderView headView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Protected so the subclass's setViewModel can store the model; getViewModel returns whatever
   * was stored last, or null before any call.
   */
  @Bindable
  protected MineVm mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks for change callbacks;
   * the subclass shown passes 0.
   */
  protected ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPwd, EditText etPhoneCode, EditText etPwd, HeaderView headView, TextView tvChange,
      TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPwd = cbPwd;
    this.etPhoneCode = etPhoneCode;
    this.etPwd = etPwd;
    this.headView = headView;
    this.tvChange = tvChange;
    this.tvGetCode = tvGetCode;
  }

  public abstract void setViewModel(@Nullable MineVm viewModel);

  @Nullable
  public MineVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back detached and
    // without parent layout params.
    return ViewDataBinding.<ActivityModifyPwdBinding>inflateInternal(inflater, R.layout.activity_modify_pwd, null, false, component);
  }

  public static ActivityModifyPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of a tree inflated
    // from activity_modify_pwd.
    return (ActivityModifyPwdBinding)bind(component, view, R.layout.activity_modify_pwd);
  }
}
