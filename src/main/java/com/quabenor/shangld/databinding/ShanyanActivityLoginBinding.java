/*
 * Gives typed access to the one-key login screen: the agreement CheckBox, four text views and the
 * included view_login_away binding, plus the bound UserVm. Factories hand
 * R.layout.shanyan_activity_login to the data binding runtime, and the shorter overloads pass
 * DataBindingUtil.getDefaultComponent(). ShanyanActivityLoginBindingImpl fills the fields and
 * implements setViewModel. Through setContainedBinding, the constructor links loginAway to this
 * binding.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.UserVm;

/**
 * Holds the views of shanyan_activity_login, the one-key login screen, plus the UserVm bound to it.
 * The agreement box is bound both ways to UserVm.isCheckBtn.
 */
public abstract class ShanyanActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox isAgree;

  @NonNull
  public final ViewLoginAwayBinding loginAway;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSmsLogin;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Written by the subclass's setViewModel, which also schedules a rebind. The field stays null
   * until that call.
   */
  @Bindable
  protected UserVm mViewModel;

  /**
   * The arguments come from slots that the subclass picks out of its mapped array. loginAway
   * arrives as a binding object, not as a view.
   */
  protected ShanyanActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox isAgree, ViewLoginAwayBinding loginAway, TextView tvOneKeyLogin, TextView tvPrivacy,
      TextView tvSmsLogin, TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isAgree = isAgree;
    this.loginAway = loginAway;
    // This makes this binding the container of loginAway, so a rebind requested by the include is
    // forwarded here instead of being scheduled on its own.
    setContainedBinding(this.loginAway);
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvSmsLogin = tvSmsLogin;
    this.tvUserProtocol = tvUserProtocol;
  }

  public abstract void setViewModel(@Nullable UserVm viewModel);

  @Nullable
  public UserVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShanyanActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This call delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShanyanActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated screen is added to root.
    return ViewDataBinding.<ShanyanActivityLoginBinding>inflateInternal(inflater, R.layout.shanyan_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ShanyanActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShanyanActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not resolved against a container.
    return ViewDataBinding.<ShanyanActivityLoginBinding>inflateInternal(inflater, R.layout.shanyan_activity_login, null, false, component);
  }

  public static ShanyanActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShanyanActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated shanyan_activity_login tree.
    return (ShanyanActivityLoginBinding)bind(component, view, R.layout.shanyan_activity_login);
  }
}
