/*
 * Holds typed references to the views of the activity_online_task layout: a task list, sort and
 * search controls, a refresh container with header and footer, and headers. It also carries a
 * TaskVm variable. Static inflate and bind factories create the binding for that layout through
 * ViewDataBinding. A concrete subclass implements setViewModel and supplies every view to the
 * protected constructor, which only stores them.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quabenor.common.view.HeaderView;
import com.quabenor.common.view.OnlineHeaderView;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.TaskVm;

public abstract class ActivityOnlineTaskBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView arrowImageSort;

    @NonNull
    public final HeaderView headVw;

    @NonNull
    public final ImageView ivSearch;

    /**
     * Typed as a plain View, so callers can only use the View methods on it without a cast.
     */
    @NonNull
    public final View layoutNo;

    @NonNull
    public final RelativeLayout layoutSearch;

    @NonNull
    public final RelativeLayout layoutSort;

    @NonNull
    public final RelativeLayout layoutTask;

    @NonNull
    public final ClassicsFooter refreshFooter;

    @NonNull
    public final ClassicsHeader refreshHeader;

    /**
     * The refresh container; refreshHeader and refreshFooter are its separate header and footer
     * views.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayoutView;

    @NonNull
    public final OnlineHeaderView searchHv;

    @NonNull
    public final RecyclerView taskRecycler;

    @NonNull
    public final TextView tvTaskSort;

    @NonNull
    public final TextView tvTaskType;

    /**
     * Written by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected TaskVm mViewModel;

    /**
     * Each argument is stored as given; the caller must pass the views in this exact order, since
     * several share a type and would not be caught by the compiler if swapped.
     */
    protected ActivityOnlineTaskBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView arrowImage, ImageView arrowImageSort, HeaderView headVw,
        ImageView ivSearch, View layoutNo, RelativeLayout layoutSearch, RelativeLayout layoutSort,
        RelativeLayout layoutTask, ClassicsFooter refreshFooter, ClassicsHeader refreshHeader,
        SmartRefreshLayout refreshLayoutView, OnlineHeaderView searchHv, RecyclerView taskRecycler,
        TextView tvTaskSort, TextView tvTaskType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.arrowImageSort = arrowImageSort;
        this.headVw = headVw;
        this.ivSearch = ivSearch;
        this.layoutNo = layoutNo;
        this.layoutSearch = layoutSearch;
        this.layoutSort = layoutSort;
        this.layoutTask = layoutTask;
        this.refreshFooter = refreshFooter;
        this.refreshHeader = refreshHeader;
        this.refreshLayoutView = refreshLayoutView;
        this.searchHv = searchHv;
        this.taskRecycler = taskRecycler;
        this.tvTaskSort = tvTaskSort;
        this.tvTaskType = tvTaskType;
    }

    /**
     * The subclass decides whether storing a new model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable TaskVm viewModel);

    @Nullable
    public TaskVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOnlineTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOnlineTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root itself.
        return (ActivityOnlineTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_online_task, null, false, component);
    }

    @NonNull
    public static ActivityOnlineTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same default component, with the parent and attach choice left to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOnlineTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed to the inflater unchanged.
        return (ActivityOnlineTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_online_task, root, attachToRoot, component);
    }

    public static ActivityOnlineTaskBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOnlineTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_online_task.
        return (ActivityOnlineTaskBinding)bind(component, view, R.layout.activity_online_task);
    }
}
