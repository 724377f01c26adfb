/*
 * Holds the view references for R.layout.activity_balance_detail, including a pull-to-refresh
 * container with its header and footer around a record list, plus a MineVm slot. The static
 * inflate and bind overloads create the binding through ViewDataBinding. The concrete subclass
 * fills the final fields through the constructor. Assigning the model is left to the subclass.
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
import com.quabenor.shangld.viewmodel.MineVm;

public abstract class ActivityBalanceDetailBinding extends ViewDataBinding {

    @NonNull
    public final View layoutNo;

    @NonNull
    public final RecyclerView recyclerRecord;

    @NonNull
    public final ClassicsFooter refreshFooter;

    @NonNull
    public final ClassicsHeader refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayoutView;

    @Bindable
    protected MineVm mViewModel;

    /**
     * The subclass passes the views in this parameter order. _localFieldCount is the number of
     * observed fields.
     */
    protected ActivityBalanceDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View layoutNo, RecyclerView recyclerRecord,
        ClassicsFooter refreshFooter, ClassicsHeader refreshHeader,
        SmartRefreshLayout refreshLayoutView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNo = layoutNo;
        this.recyclerRecord = recyclerRecord;
        this.refreshFooter = refreshFooter;
        this.refreshHeader = refreshHeader;
        this.refreshLayoutView = refreshLayoutView;
    }

    public abstract void setViewModel(@Nullable MineVm viewModel);

    @Nullable
    public MineVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent
        // registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and it receives the tree only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityBalanceDetailBinding>inflateInternal(inflater, R.layout.activity_balance_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach binding.getRoot().
        return ViewDataBinding.<ActivityBalanceDetailBinding>inflateInternal(inflater, R.layout.activity_balance_detail, null, false, component);
    }

    public static ActivityBalanceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBalanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from activity_balance_detail. The cast narrows the base
        // binding type returned by the shared bind call.
        return (ActivityBalanceDetailBinding)bind(component, view, R.layout.activity_balance_detail);
    }
}
