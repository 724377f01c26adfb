/*
 * Declares the typed holder for R.layout.activity_invite_top_daren: ivBack, layoutBack,
 * rewardRecycler, two text views and an InviteVm slot that the subclass sets. Callers obtain it
 * with inflate, which inflates that layout, or with bind on an existing root. The short overloads
 * pass DataBindingUtil's default component to the deprecated ones that do the work.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.InviteVm;

/**
 * Typed view holder for R.layout.activity_invite_top_daren. Each public field is a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivityInviteTopDarenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout layoutBack;

    @NonNull
    public final RecyclerView rewardRecycler;

    @NonNull
    public final TextView tvContactCustomer;

    @NonNull
    public final TextView tvTalent;

    /**
     * Written only by the subclass's setViewModel; getViewModel returns it as stored, and it is
     * null before any call.
     */
    @Bindable
    protected InviteVm mViewModel;

    /**
     * The views arrive in field order and are each stored once; the concrete subclass decides
     * which mapped view fills each parameter.
     */
    protected ActivityInviteTopDarenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack,
        RelativeLayout layoutBack,
        RecyclerView rewardRecycler,
        TextView tvContactCustomer,
        TextView tvTalent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutBack = layoutBack;
        this.rewardRecycler = rewardRecycler;
        this.tvContactCustomer = tvContactCustomer;
        this.tvTalent = tvTalent;
    }

    public abstract void setViewModel(@Nullable InviteVm viewModel);

    @Nullable
    public InviteVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityInviteTopDarenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root for layout parameters only.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInviteTopDarenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInviteTopDarenBinding>inflateInternal(inflater, R.layout.activity_invite_top_daren, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInviteTopDarenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInviteTopDarenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the result stands alone until the caller adds
        // it.
        return ViewDataBinding.<ActivityInviteTopDarenBinding>inflateInternal(inflater, R.layout.activity_invite_top_daren, null, false, component);
    }

    public static ActivityInviteTopDarenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInviteTopDarenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated activity_invite_top_daren layout.
        return (ActivityInviteTopDarenBinding)bind(component, view, R.layout.activity_invite_top_daren);
    }
}
