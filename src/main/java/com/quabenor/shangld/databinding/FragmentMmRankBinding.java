/*
 * Declares typed fields for the rank layout's views and a bindable view model, plus factory
 * methods that either inflate fragment_mm_rank or bind an already inflated view.
 * FragmentMmRankBindingImpl supplies setViewModel and the binding pass.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.HomeVm;

public abstract class FragmentMmRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView jr;

  /**
   * Typed only as View, so any view class at that spot in the layout fits.
   */
  @NonNull
  public final View layoutNo;

  @NonNull
  public final TextView lj;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView rankRecycler;

  @NonNull
  public final RadioButton rbBeforeYesterday;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioButton rbYesterday;

  @NonNull
  public final RadioGroup rgRankMenu;

  @Bindable
  protected HomeVm mViewModel;

  /**
   * Receives views already located by the subclass and stores each one once. _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentMmRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jr, View layoutNo, TextView lj, TextView money, RecyclerView rankRecycler,
      RadioButton rbBeforeYesterday, RadioButton rbToday, RadioButton rbYesterday,
      RadioGroup rgRankMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jr = jr;
    this.layoutNo = layoutNo;
    this.lj = lj;
    this.money = money;
    this.rankRecycler = rankRecycler;
    this.rbBeforeYesterday = rbBeforeYesterday;
    this.rbToday = rbToday;
    this.rbYesterday = rbYesterday;
    this.rgRankMenu = rgRankMenu;
  }

  public abstract void setViewModel(@Nullable HomeVm viewModel);

  @Nullable
  public HomeVm getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMmRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMmRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMmRankBinding>inflateInternal(inflater, R.layout.fragment_mm_rank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * parent itself.
   */
  @NonNull
  public static FragmentMmRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMmRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMmRankBinding>inflateInternal(inflater, R.layout.fragment_mm_rank, null, false, component);
  }

  /**
   * The view passed in must have been inflated from fragment_mm_rank, because the layout id below
   * is fixed.
   */
  public static FragmentMmRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMmRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMmRankBinding)bind(component, view, R.layout.fragment_mm_rank);
  }
}
