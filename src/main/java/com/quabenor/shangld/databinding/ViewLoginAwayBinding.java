/*
 * Gives typed access to the two icons of view_login_away. ShanyanActivityLoginBinding holds this
 * binding as its included loginAway. Factories hand R.layout.view_login_away to the data binding
 * runtime, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). There are no variables, so callers attach click handling
 * to the icons directly.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabenor.shangld.R;

/**
 * Holds the views of view_login_away, the row of other login ways. There are no variables.
 */
public abstract class ViewLoginAwayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWechat;

  /**
   * Both icons are set once here from the slots the subclass maps.
   */
  protected ViewLoginAwayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhone, ImageView ivWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhone = ivPhone;
    this.ivWechat = ivWechat;
  }

  @NonNull
  public static ViewLoginAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This call delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoginAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated row is added to root.
    return ViewDataBinding.<ViewLoginAwayBinding>inflateInternal(inflater, R.layout.view_login_away, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoginAwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoginAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not resolved against a container.
    return ViewDataBinding.<ViewLoginAwayBinding>inflateInternal(inflater, R.layout.view_login_away, null, false, component);
  }

  public static ViewLoginAwayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoginAwayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_login_away tree.
    return (ViewLoginAwayBinding)bind(component, view, R.layout.view_login_away);
  }
}
