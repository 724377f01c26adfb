/*
 * Exposes seventeen non-null view references from the fragment_home layout, among them three
 * RecyclerViews, together with a HomeVm slot. The static inflate and bind methods all end in a
 * library call keyed by R.layout.fragment_home. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. A subclass supplies every view through the
 * protected constructor and implements setViewModel, which fills the field that getViewModel
 * returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stx.xhb.xbanner.XBanner;
import com.sunfusheng.marqueeview.MarqueeView;
import com.quabenor.common.view.ArcView;
import com.quabenor.common.view.HomeHeaderView;
import com.quabenor.common.view.VerticalSwipeRefreshLayout;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.HomeVm;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds only the view references and the static factories; setViewModel and all rebind logic are
 * left to a subclass.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ArcView arcView;

  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final HomeHeaderView headVw;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivListNext;

  @NonNull
  public final ImageView ivNotice;

  /**
   * Declared as plain View, so callers get only View methods on it, such as setVisibility, without
   * a cast.
   */
  @NonNull
  public final View layoutNo;

  @NonNull
  public final RelativeLayout layoutNotice;

  @NonNull
  public final RelativeLayout layoutTodo;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final VerticalSwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final RecyclerView todoRecycler;

  @NonNull
  public final TextView tvTaskNum;

  @NonNull
  public final XBanner xbanner;

  /**
   * Null until a subclass's setViewModel stores a value, so callers of getViewModel must handle
   * null.
   */
  @Bindable
  protected HomeVm mViewModel;

  /**
   * Parameters follow field-name order, not layout order. Views of the same type, such as the
   * three RecyclerViews or the three ImageViews, are told apart only by position, so swapping two
   * of them still compiles but wires the wrong view to the field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcView arcView, RecyclerView dataRecycler, HomeHeaderView headVw, ImageView ivLine,
      ImageView ivListNext, ImageView ivNotice, View layoutNo, RelativeLayout layoutNotice,
      RelativeLayout layoutTodo, MagicIndicator magicIndicator, MarqueeView marqueeView,
      RecyclerView menuRecycler, VerticalSwipeRefreshLayout refreshLayout, NestedScrollView scroll,
      RecyclerView todoRecycler, TextView tvTaskNum, XBanner xbanner) {
    // _localFieldCount sizes the base class's table of observed fields; the shown subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.arcView = arcView;
    this.dataRecycler = dataRecycler;
    this.headVw = headVw;
    this.ivLine = ivLine;
    this.ivListNext = ivListNext;
    this.ivNotice = ivNotice;
    this.layoutNo = layoutNo;
    this.layoutNotice = layoutNotice;
    this.layoutTodo = layoutTodo;
    this.magicIndicator = magicIndicator;
    this.marqueeView = marqueeView;
    this.menuRecycler = menuRecycler;
    this.refreshLayout = refreshLayout;
    this.scroll = scroll;
    this.todoRecycler = todoRecycler;
    this.tvTaskNum = tvTaskNum;
    this.xbanner = xbanner;
  }

  public abstract void setViewModel(@Nullable HomeVm viewModel);

  @Nullable
  public HomeVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root. When
    // root is null, attachToRoot has no effect.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach, so the caller must place
    // getRoot() into a container itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home layout that is already inflated, and the cast
    // depends on the library returning this binding type for that layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
