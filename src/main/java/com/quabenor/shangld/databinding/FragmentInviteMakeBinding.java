/*
 * Provides typed access to twenty-nine non-null views of the fragment_invite_make layout and an
 * InviteVm slot. The static inflate and bind methods all reach a library call keyed by
 * R.layout.fragment_invite_make. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). A subclass must hand every view to the protected
 * constructor and implement setViewModel, which is where mViewModel gets its value for
 * getViewModel.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabenor.common.view.VerticalSwipeRefreshLayout;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.InviteVm;

public abstract class FragmentInviteMakeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout QRcode;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final TextView invite;

  @NonNull
  public final TextView inviteFriendDetail;

  @NonNull
  public final ImageView ivInviteTopPeople;

  @NonNull
  public final LinearLayout layoutHd;

  @NonNull
  public final LinearLayout layoutI;

  @NonNull
  public final LinearLayout layoutJl;

  /**
   * Declared as plain View rather than a layout type, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View layoutNo;

  @NonNull
  public final ImageView ml;

  @NonNull
  public final TextView one;

  @NonNull
  public final ImageView qqLogo;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final RelativeLayout redBlackPng;

  @NonNull
  public final VerticalSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView reward;

  @NonNull
  public final RecyclerView rewardRecycler;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView third;

  @NonNull
  public final TextView tvGoInvite;

  @NonNull
  public final TextView tvInviteHint;

  @NonNull
  public final TextView tvInvitePeople;

  @NonNull
  public final TextView tvRewardPrice;

  @NonNull
  public final TextView tvTopDate;

  @NonNull
  public final TextView two;

  @NonNull
  public final RecyclerView userRecycler;

  @NonNull
  public final ImageView wx;

  @NonNull
  public final RelativeLayout wxLogo;

  /**
   * Holds an InviteVm, so passing a HomeVm here or through setViewModel will not compile. It stays
   * null until a subclass stores a value.
   */
  @Bindable
  protected InviteVm mViewModel;

  /**
   * Parameters are in character-code name order, which puts QRcode before every lowercase name.
   * The text views named one to five arrive as five, four, one, third, two, so their position says
   * nothing about counting order. With thirteen TextViews and five ImageViews among the arguments,
   * views of the same type are told apart only by position, and a swap compiles yet binds the
   * wrong view.
   */
  protected FragmentInviteMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout QRcode, TextView five, TextView four, TextView invite,
      TextView inviteFriendDetail, ImageView ivInviteTopPeople, LinearLayout layoutHd,
      LinearLayout layoutI, LinearLayout layoutJl, View layoutNo, ImageView ml, TextView one,
      ImageView qqLogo, ImageView qr, RelativeLayout redBlackPng,
      VerticalSwipeRefreshLayout refreshLayout, TextView reward, RecyclerView rewardRecycler,
      NestedScrollView scroll, TextView third, TextView tvGoInvite, TextView tvInviteHint,
      TextView tvInvitePeople, TextView tvRewardPrice, TextView tvTopDate, TextView two,
      RecyclerView userRecycler, ImageView wx, RelativeLayout wxLogo) {
    // The local field count is forwarded unchanged and sizes the base class's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.QRcode = QRcode;
    this.five = five;
    this.four = four;
    this.invite = invite;
    this.inviteFriendDetail = inviteFriendDetail;
    this.ivInviteTopPeople = ivInviteTopPeople;
    this.layoutHd = layoutHd;
    this.layoutI = layoutI;
    this.layoutJl = layoutJl;
    this.layoutNo = layoutNo;
    this.ml = ml;
    this.one = one;
    this.qqLogo = qqLogo;
    this.qr = qr;
    this.redBlackPng = redBlackPng;
    this.refreshLayout = refreshLayout;
    this.reward = reward;
    this.rewardRecycler = rewardRecycler;
    this.scroll = scroll;
    this.third = third;
    this.tvGoInvite = tvGoInvite;
    this.tvInviteHint = tvInviteHint;
    this.tvInvitePeople = tvInvitePeople;
    this.tvRewardPrice = tvRewardPrice;
    this.tvTopDate = tvTopDate;
    this.two = two;
    this.userRecycler = userRecycler;
    this.wx = wx;
    this.wxLogo = wxLogo;
  }

  /**
   * A subclass decides whether storing a view model also marks the binding dirty or requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable InviteVm viewModel);

  @Nullable
  public InviteVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInviteMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentInviteMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree becomes a child of root.
    // The returned binding still points at the layout's own top view.
    return ViewDataBinding.<FragmentInviteMakeBinding>inflateInternal(inflater, R.layout.fragment_invite_make, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentInviteMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentInviteMakeBinding>inflateInternal(inflater, R.layout.fragment_invite_make, null, false, component);
  }

  public static FragmentInviteMakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentInviteMakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated fragment_invite_make layout, and the cast
    // assumes the library yields this binding type for that layout id.
    return (FragmentInviteMakeBinding)bind(component, view, R.layout.fragment_invite_make);
  }
}
