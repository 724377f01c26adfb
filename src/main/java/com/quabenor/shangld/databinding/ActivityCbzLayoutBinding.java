/*
 * Gives screens typed access to R.layout.activity_cbz_layout: a back image, a list, an empty-state
 * view, period labels, day to second countdown texts and action texts. The inflate methods create
 * the views and a binding for them, and bind attaches a binding to an existing root. The concrete
 * subclass passes the thirteen views to the constructor in parameter order. A HomeVm can be held
 * as the layout variable.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.HomeVm;

/**
 * Typed view holder for R.layout.activity_cbz_layout. Each public field is a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivityCbzLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBack;

    /**
     * Typed as a plain View, so the layout may put any widget at this id; callers can use only
     * View methods on it unless they cast.
     */
    @NonNull
    public final View layoutNo;

    /**
     * Holds the list view; its adapter and layout manager are left to the screen using this
     * binding.
     */
    @NonNull
    public final RecyclerView rcPmList;

    @NonNull
    public final TextView tvDateReward;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvKefu;

    @NonNull
    public final TextView tvMin;

    @NonNull
    public final TextView tvNumNext;

    @NonNull
    public final TextView tvNumPre;

    @NonNull
    public final TextView tvNumQi;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvWoyaoCB;

    /**
     * The layout variable, exposed as BR.viewModel; only the subclass writes it.
     */
    @Bindable
    protected HomeVm mViewModel;

    /**
     * All thirteen views are taken by position, and ten of them are TextViews, so passing two of
     * those in swapped order still compiles but fills the wrong fields.
     */
    protected ActivityCbzLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBack,
        View layoutNo,
        RecyclerView rcPmList,
        TextView tvDateReward,
        TextView tvDay,
        TextView tvHour,
        TextView tvKefu,
        TextView tvMin,
        TextView tvNumNext,
        TextView tvNumPre,
        TextView tvNumQi,
        TextView tvSecond,
        TextView tvWoyaoCB) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.layoutNo = layoutNo;
        this.rcPmList = rcPmList;
        this.tvDateReward = tvDateReward;
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvKefu = tvKefu;
        this.tvMin = tvMin;
        this.tvNumNext = tvNumNext;
        this.tvNumPre = tvNumPre;
        this.tvNumQi = tvNumQi;
        this.tvSecond = tvSecond;
        this.tvWoyaoCB = tvWoyaoCB;
    }

    public abstract void setViewModel(@Nullable HomeVm viewModel);

    @Nullable
    public HomeVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCbzLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCbzLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the layout is added to root; when false root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityCbzLayoutBinding>inflateInternal(inflater, R.layout.activity_cbz_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCbzLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCbzLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's width and height attributes are not applied
        // during inflation.
        return ViewDataBinding.<ActivityCbzLayoutBinding>inflateInternal(inflater, R.layout.activity_cbz_layout, null, false, component);
    }

    public static ActivityCbzLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCbzLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_cbz_layout; the binding found for it
        // is cast to this type.
        return (ActivityCbzLayoutBinding)bind(component, view, R.layout.activity_cbz_layout);
    }
}
