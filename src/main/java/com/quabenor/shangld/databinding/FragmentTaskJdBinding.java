/*
 * Exposes the fragment_task_jd layout's list, empty-state view, MagicIndicator and
 * SmartRefreshLayout with its header and footer, and holds an OrderVm view model. The inflate and
 * bind overloads all resolve through ViewDataBinding with R.layout.fragment_task_jd. The versions
 * without a component add DataBindingUtil.getDefaultComponent(). A subclass passes the located
 * views into the protected constructor and implements setViewModel, while getViewModel reads the
 * shared mViewModel.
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
import com.quabenor.shangld.viewmodel.OrderVm;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentTaskJdBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jdRecycler;

  @NonNull
  public final View layoutNo;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayoutView;

  /**
   * The view model. It stays null until the subclass stores one, so callers of getViewModel must
   * allow null.
   */
  @Bindable
  protected OrderVm mViewModel;

  /**
   * Each view is handed in already found and assigned once to a final field. _localFieldCount is
   * passed on for ViewDataBinding's observable tracking.
   */
  protected FragmentTaskJdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jdRecycler, View layoutNo, MagicIndicator magicIndicator,
      ClassicsFooter refreshFooter, ClassicsHeader refreshHeader,
      SmartRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jdRecycler = jdRecycler;
    this.layoutNo = layoutNo;
    this.magicIndicator = magicIndicator;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setViewModel(@Nullable OrderVm viewModel);

  @Nullable
  public OrderVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTaskJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTaskJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so every overload yields the same view tree.
    return ViewDataBinding.<FragmentTaskJdBinding>inflateInternal(inflater, R.layout.fragment_task_jd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskJdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTaskJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentTaskJdBinding>inflateInternal(inflater, R.layout.fragment_task_jd, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_task_jd using the default component.
   */
  public static FragmentTaskJdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTaskJdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_task_jd.
    return (FragmentTaskJdBinding)bind(component, view, R.layout.fragment_task_jd);
  }
}
