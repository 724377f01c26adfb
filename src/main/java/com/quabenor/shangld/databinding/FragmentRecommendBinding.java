/*
 * Gives typed access to the views of the fragment_recommend layout and holds the RecVm view model
 * used with it. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_recommend. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-taking variants, which do the
 * work. A concrete subclass finds the views and passes them through the protected constructor into
 * the final fields. That subclass also implements setViewModel, while getViewModel reads the
 * shared mViewModel field.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.stx.xhb.xbanner.XBanner;
import com.quabenor.common.view.ArcView;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.RecVm;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ArcView arcView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView gameRecycler;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final View layoutNo;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayoutView;

  @NonNull
  public final TextView tvOnlineGame;

  @NonNull
  public final XBanner xbanner;

  /**
   * Holds the view model. It is written only by the subclass's setViewModel and read by
   * getViewModel, and it stays null until a view model is set.
   */
  @Bindable
  protected RecVm mViewModel;

  /**
   * Receives views the subclass has already located, so each final field is set exactly once.
   * _localFieldCount tells ViewDataBinding how many observable fields this binding watches.
   */
  protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcView arcView, FrameLayout bannerContainer, RecyclerView gameRecycler, ImageView ivLine,
      View layoutNo, ClassicsFooter refreshFooter, ClassicsHeader refreshHeader,
      SmartRefreshLayout refreshLayoutView, TextView tvOnlineGame, XBanner xbanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcView = arcView;
    this.bannerContainer = bannerContainer;
    this.gameRecycler = gameRecycler;
    this.ivLine = ivLine;
    this.layoutNo = layoutNo;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayoutView = refreshLayoutView;
    this.tvOnlineGame = tvOnlineGame;
    this.xbanner = xbanner;
  }

  /**
   * Declared abstract so the concrete binding decides what storing the view model triggers.
   */
  public abstract void setViewModel(@Nullable RecVm viewModel);

  @Nullable
  public RecVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_recommend, for example one obtained without
   * inflate; it uses the default component.
   */
  public static FragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must come from
    // fragment_recommend for the cast to hold.
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
