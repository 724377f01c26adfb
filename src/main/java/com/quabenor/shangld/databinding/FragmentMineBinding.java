/*
 * Declares the view fields and factory methods for the binding of the fragment_mine layout. The
 * protected constructor takes each view in a fixed order and keeps it in a public final field, so
 * callers reach views directly without findViewById. Four bindable values, a view model and three
 * response entities, are held in protected fields that a subclass setter writes and the public
 * getters read. The static inflate and bind methods are the entry points: they pass
 * R.layout.fragment_mine to the data-binding runtime, which creates the concrete subclass and
 * casts it back to this type.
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

import com.quabenor.common.entity.resp.NewVersionEntity;
import com.quabenor.common.entity.resp.OrderJdInfoEntity;
import com.quabenor.common.entity.resp.UserInfoEntity;
import com.quabenor.common.view.CircleImageView;
import com.quabenor.common.view.VerticalSwipeRefreshLayout;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.MineVm;

/**
 * Abstract because the per-variable setters and the binding logic live in a subclass that the
 * data-binding runtime picks by layout ID.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * View fields are final and set once in the constructor, so each keeps pointing at the same
     * view for the life of the binding.
     */
    @NonNull
    public final ImageView check;
    @NonNull
    public final TextView coins;
    @NonNull
    public final ImageView commit;
    @NonNull
    public final ImageView done;
    @NonNull
    public final CircleImageView ivUserAvatar;
    @NonNull
    public final RelativeLayout layoutAvatar;
    @NonNull
    public final RelativeLayout layoutCheck;
    @NonNull
    public final RelativeLayout layoutCommit;
    @NonNull
    public final RelativeLayout layoutCooperation;
    @NonNull
    public final RelativeLayout layoutCustomer;
    @NonNull
    public final RelativeLayout layoutDone;
    @NonNull
    public final RelativeLayout layoutInvite;
    @NonNull
    public final LinearLayout layoutInviteMy;
    @NonNull
    public final RelativeLayout layoutMe;
    @NonNull
    public final RelativeLayout layoutMsg;
    @NonNull
    public final RelativeLayout layoutPd;
    @NonNull
    public final RelativeLayout layoutSetting;
    @NonNull
    public final RelativeLayout layoutSuggestions;
    @NonNull
    public final LinearLayout layoutTotal;
    @NonNull
    public final RelativeLayout layoutZc;
    @NonNull
    public final TextView mineJd;
    @NonNull
    public final VerticalSwipeRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final TextView tvCoinsExchange;
    @NonNull
    public final TextView tvCooperation;
    @NonNull
    public final TextView tvDtj;
    @NonNull
    public final TextView tvExchangeHint;
    @NonNull
    public final TextView tvIdCode;
    @NonNull
    public final TextView tvInviteCode;
    @NonNull
    public final TextView tvIsWithdraw;
    @NonNull
    public final TextView tvMyCoins;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRecharge;
    @NonNull
    public final TextView tvSeeMore;
    @NonNull
    public final TextView tvShz;
    @NonNull
    public final TextView tvSuggestions;
    @NonNull
    public final TextView tvTotalFd;
    @NonNull
    public final TextView tvTotalJd;
    @NonNull
    public final TextView tvTotalSy;
    @NonNull
    public final TextView tvTotalYq;
    @NonNull
    public final TextView tvTransDetail;
    @NonNull
    public final TextView tvVersionCode;
    @NonNull
    public final TextView tvWithdraw;
    @NonNull
    public final TextView tvYwc;
    @NonNull
    public final TextView tvZcz;
    @NonNull
    public final ImageView zc;
    @Bindable
    protected MineVm mViewModel;
    @Bindable
    protected UserInfoEntity mInfoBean;
    @Bindable
    protected NewVersionEntity mVersion;
    @Bindable
    protected OrderJdInfoEntity mTaskNum;

    /**
     * Parameters are positional: a subclass passes views in exactly this order, so adding or
     * moving a view means changing both signatures together. _localFieldCount tells the parent how
     * many observable fields to track.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView check,
            TextView coins, ImageView commit, ImageView done, CircleImageView ivUserAvatar,
            RelativeLayout layoutAvatar, RelativeLayout layoutCheck, RelativeLayout layoutCommit,
            RelativeLayout layoutCooperation, RelativeLayout layoutCustomer, RelativeLayout layoutDone,
            RelativeLayout layoutInvite, LinearLayout layoutInviteMy, RelativeLayout layoutMe,
            RelativeLayout layoutMsg, RelativeLayout layoutPd, RelativeLayout layoutSetting,
            RelativeLayout layoutSuggestions, LinearLayout layoutTotal, RelativeLayout layoutZc, TextView mineJd,
            VerticalSwipeRefreshLayout refreshLayout, NestedScrollView scroll, TextView tvCoinsExchange,
            TextView tvCooperation, TextView tvDtj, TextView tvExchangeHint, TextView tvIdCode,
            TextView tvInviteCode, TextView tvIsWithdraw, TextView tvMyCoins, TextView tvName, TextView tvRecharge,
            TextView tvSeeMore, TextView tvShz, TextView tvSuggestions, TextView tvTotalFd, TextView tvTotalJd,
            TextView tvTotalSy, TextView tvTotalYq, TextView tvTransDetail, TextView tvVersionCode,
            TextView tvWithdraw, TextView tvYwc, TextView tvZcz, ImageView zc) {
        // The parent stores the root view and the binding component before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.coins = coins;
        this.commit = commit;
        this.done = done;
        this.ivUserAvatar = ivUserAvatar;
        this.layoutAvatar = layoutAvatar;
        this.layoutCheck = layoutCheck;
        this.layoutCommit = layoutCommit;
        this.layoutCooperation = layoutCooperation;
        this.layoutCustomer = layoutCustomer;
        this.layoutDone = layoutDone;
        this.layoutInvite = layoutInvite;
        this.layoutInviteMy = layoutInviteMy;
        this.layoutMe = layoutMe;
        this.layoutMsg = layoutMsg;
        this.layoutPd = layoutPd;
        this.layoutSetting = layoutSetting;
        this.layoutSuggestions = layoutSuggestions;
        this.layoutTotal = layoutTotal;
        this.layoutZc = layoutZc;
        this.mineJd = mineJd;
        this.refreshLayout = refreshLayout;
        this.scroll = scroll;
        this.tvCoinsExchange = tvCoinsExchange;
        this.tvCooperation = tvCooperation;
        this.tvDtj = tvDtj;
        this.tvExchangeHint = tvExchangeHint;
        this.tvIdCode = tvIdCode;
        this.tvInviteCode = tvInviteCode;
        this.tvIsWithdraw = tvIsWithdraw;
        this.tvMyCoins = tvMyCoins;
        this.tvName = tvName;
        this.tvRecharge = tvRecharge;
        this.tvSeeMore = tvSeeMore;
        this.tvShz = tvShz;
        this.tvSuggestions = tvSuggestions;
        this.tvTotalFd = tvTotalFd;
        this.tvTotalJd = tvTotalJd;
        this.tvTotalSy = tvTotalSy;
        this.tvTotalYq = tvTotalYq;
        this.tvTransDetail = tvTransDetail;
        this.tvVersionCode = tvVersionCode;
        this.tvWithdraw = tvWithdraw;
        this.tvYwc = tvYwc;
        this.tvZcz = tvZcz;
        this.zc = zc;
    }

    /**
     * Implemented by the subclass, which decides whether storing a new view model schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable MineVm viewModel);
    /**
     * Returns whatever the last setter call stored, or null if none has run.
     */
    @Nullable
    public MineVm getViewModel() {
        return mViewModel;
    }

    /**
     * Same contract as setViewModel, applied to the user info entity.
     */
    public abstract void setInfoBean(@Nullable UserInfoEntity infoBean);
    @Nullable
    public UserInfoEntity getInfoBean() {
        return mInfoBean;
    }

    /**
     * Same contract as setViewModel, applied to the version entity.
     */
    public abstract void setVersion(@Nullable NewVersionEntity version);
    @Nullable
    public NewVersionEntity getVersion() {
        return mVersion;
    }

    /**
     * Same contract as setViewModel, applied to the task count entity.
     */
    public abstract void setTaskNum(@Nullable OrderJdInfoEntity taskNum);
    @Nullable
    public OrderJdInfoEntity getTaskNum() {
        return mTaskNum;
    }

    /**
     * Uses the app-wide default component so callers need not supply one.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_mine into the given parent, attaching it only when
        // attachToRoot is true. It returns the binding the runtime creates for that layout, cast
        // to this type.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }
    /**
     * With no parent, the layout root's parameters are not resolved against any container and the
     * view comes back unattached. Use the three-argument form when a parent is known.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }
    /**
     * The view must be the root of an inflated fragment_mine layout, since lookup uses that layout
     * ID. The default component is used.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout ID passed selects this binding's subclass.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
