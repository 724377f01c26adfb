/*
 * Declares the typed handle for the activity_search layout. It exposes historyRecycler and
 * hotRecycler, an OnlineHeaderView, the TextViews tvChange and tvDeleteHistory, and a HomeVm view
 * model slot. The static inflate and bind methods load R.layout.activity_search via
 * ViewDataBinding and cast to this type. ActivitySearchBindingImpl passes the five views to the
 * protected constructor and implements setViewModel.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabenor.common.view.OnlineHeaderView;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.HomeVm;

/**
 * Typed view holder for R.layout.activity_search. Each public field is a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView historyRecycler;

    @NonNull
    public final RecyclerView hotRecycler;

    @NonNull
    public final OnlineHeaderView searchHv;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvDeleteHistory;

    /**
     * Bindable HomeVm slot, returned as stored by getViewModel and null until setViewModel runs.
     */
    @Bindable
    protected HomeVm mViewModel;

    /**
     * Parameters follow alphabetical field order, so historyRecycler comes first even though
     * search_hv holds the lowest binding slot.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView historyRecycler,
        RecyclerView hotRecycler,
        OnlineHeaderView searchHv,
        TextView tvChange,
        TextView tvDeleteHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyRecycler = historyRecycler;
        this.hotRecycler = hotRecycler;
        this.searchHv = searchHv;
        this.tvChange = tvChange;
        this.tvDeleteHistory = tvDeleteHistory;
    }

    /**
     * ActivitySearchBindingImpl assigns mViewModel directly and sets no dirty bit.
     */
    public abstract void setViewModel(@Nullable HomeVm viewModel);

    @Nullable
    public HomeVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, returning a detached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        // Wraps an existing activity_search root using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type; any other binding type fails with
        // ClassCastException.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
