/*
 * Holds typed references to the views of the activity_my_rank_bd layout plus a HomeVm variable. It
 * offers static inflate and bind factories, which create the binding for that layout through
 * ViewDataBinding. A concrete subclass supplies setViewModel and finds each view for the
 * constructor. Every view field is final and set once, so it stays the same object for the life of
 * the binding.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabenor.common.view.VerticalSwipeRefreshLayout;
import com.quabenor.common.view.WrapHeightViewPager;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.HomeVm;

public abstract class ActivityMyRankBdBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout clickMake;

    @NonNull
    public final TextView homeMyBalanceHint;

    @NonNull
    public final TextView homeMyBalanceHint2;

    @NonNull
    public final ImageView ivClickMake;

    @NonNull
    public final ImageView ivClickMoney;

    @NonNull
    public final LinearLayout layoutMake;

    @NonNull
    public final TextView llService;

    @NonNull
    public final ConstraintLayout myBalance;

    @NonNull
    public final LinearLayout myCoins;

    @NonNull
    public final RadioButton rbPlay;

    @NonNull
    public final RadioButton rbTop;

    @NonNull
    public final VerticalSwipeRefreshLayout refreshLayout;

    @NonNull
    public final RadioGroup rgPlayRank;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final TextView tvCoins;

    @NonNull
    public final TextView tvGrandTotal;

    @NonNull
    public final TextView tvMyBalance;

    @NonNull
    public final TextView tvTodayMoney;

    @NonNull
    public final WrapHeightViewPager viewPager;

    /**
     * Written by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected HomeVm mViewModel;

    /**
     * Each view argument is stored unchanged in the field of the same name; _localFieldCount tells
     * the superclass how many observed fields the subclass tracks.
     */
    protected ActivityMyRankBdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout clickMake, TextView homeMyBalanceHint, TextView homeMyBalanceHint2,
        ImageView ivClickMake, ImageView ivClickMoney, LinearLayout layoutMake, TextView llService,
        ConstraintLayout myBalance, LinearLayout myCoins, RadioButton rbPlay, RadioButton rbTop,
        VerticalSwipeRefreshLayout refreshLayout, RadioGroup rgPlayRank, NestedScrollView scroll,
        TextView tvCoins, TextView tvGrandTotal, TextView tvMyBalance, TextView tvTodayMoney,
        WrapHeightViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickMake = clickMake;
        this.homeMyBalanceHint = homeMyBalanceHint;
        this.homeMyBalanceHint2 = homeMyBalanceHint2;
        this.ivClickMake = ivClickMake;
        this.ivClickMoney = ivClickMoney;
        this.layoutMake = layoutMake;
        this.llService = llService;
        this.myBalance = myBalance;
        this.myCoins = myCoins;
        this.rbPlay = rbPlay;
        this.rbTop = rbTop;
        this.refreshLayout = refreshLayout;
        this.rgPlayRank = rgPlayRank;
        this.scroll = scroll;
        this.tvCoins = tvCoins;
        this.tvGrandTotal = tvGrandTotal;
        this.tvMyBalance = tvMyBalance;
        this.tvTodayMoney = tvTodayMoney;
        this.viewPager = viewPager;
    }

    /**
     * The subclass decides whether storing a new model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable HomeVm viewModel);

    @Nullable
    public HomeVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyRankBdBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyRankBdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is inflated standalone, and the
        // caller must add it to a window or container itself.
        return (ActivityMyRankBdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_rank_bd, null, false, component);
    }

    @NonNull
    public static ActivityMyRankBdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same default component, but the caller picks the parent and whether to attach to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyRankBdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed to the inflater as given, so a non-null root supplies
        // layout params even when not attached.
        return (ActivityMyRankBdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_rank_bd, root, attachToRoot, component);
    }

    public static ActivityMyRankBdBinding bind(@NonNull View view) {
        // For a view that is already inflated, such as one from setContentView, rather than
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyRankBdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_my_rank_bd; the layout id is passed so the
        // matching binding class is created.
        return (ActivityMyRankBdBinding)bind(component, view, R.layout.activity_my_rank_bd);
    }
}
