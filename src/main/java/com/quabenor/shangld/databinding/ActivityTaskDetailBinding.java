/*
 * Declares the typed view holder for the task detail screen. It holds fifteen final view fields
 * from activity_task_detail, two of them custom views from com.quabenor.common.view, and a
 * bindable TaskVm. The subclass constructor fills the fields once, and they are never reassigned.
 * Callers get an instance from the static inflate overloads, which inflate the fixed layout, or
 * from bind for a tree already inflated from it. The overloads without a component pass
 * DataBindingUtil's default.
 */
package com.quabenor.shangld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabenor.common.view.DragFloatActionView;
import com.quabenor.common.view.TaskHeaderView;
import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.TaskVm;

/**
 * Typed view holder for R.layout.activity_task_detail. Each public field is a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivityTaskDetailBinding extends ViewDataBinding {

    /**
     * The subclass casts slot 15 to this type, so drag_view in the layout must be a
     * DragFloatActionView or construction throws ClassCastException.
     */
    @NonNull
    public final DragFloatActionView dragView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivTaskUp;

    @NonNull
    public final LinearLayout layoutIdTime;

    @NonNull
    public final TaskHeaderView taskHv;

    /**
     * This is the only field the subclass configures during binding; it receives a linear layout
     * manager.
     */
    @NonNull
    public final RecyclerView taskRecycler;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvCoins;

    @NonNull
    public final TextView tvGetTask;

    @NonNull
    public final TextView tvRemaining;

    @NonNull
    public final TextView tvTaskId;

    @NonNull
    public final TextView tvTaskLimit;

    @NonNull
    public final TextView tvTaskTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvYq;

    /**
     * Null until setViewModel runs. This class reads it only in getViewModel.
     */
    @Bindable
    protected TaskVm mViewModel;

    /**
     * The views arrive in field-name order. The subclass maps array slots onto these parameters.
     */
    protected ActivityTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DragFloatActionView dragView,
        ImageView ivAvatar,
        ImageView ivTaskUp,
        LinearLayout layoutIdTime,
        TaskHeaderView taskHv,
        RecyclerView taskRecycler,
        TextView tvChange,
        TextView tvCoins,
        TextView tvGetTask,
        TextView tvRemaining,
        TextView tvTaskId,
        TextView tvTaskLimit,
        TextView tvTaskTitle,
        TextView tvTime,
        TextView tvYq) {
        // The subclass passes 0 for _localFieldCount, so no observables are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.dragView = dragView;
        this.ivAvatar = ivAvatar;
        this.ivTaskUp = ivTaskUp;
        this.layoutIdTime = layoutIdTime;
        this.taskHv = taskHv;
        this.taskRecycler = taskRecycler;
        this.tvChange = tvChange;
        this.tvCoins = tvCoins;
        this.tvGetTask = tvGetTask;
        this.tvRemaining = tvRemaining;
        this.tvTaskId = tvTaskId;
        this.tvTaskLimit = tvTaskLimit;
        this.tvTaskTitle = tvTaskTitle;
        this.tvTime = tvTime;
        this.tvYq = tvYq;
    }

    /**
     * The subclass stores the model without scheduling a rebind.
     */
    public abstract void setViewModel(@Nullable TaskVm viewModel);

    @Nullable
    public TaskVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was installed on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every three- or four-argument inflate ends here, fixed to R.layout.activity_task_detail.
        return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must add getRoot() to a container.
        return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, null, false, component);
    }

    public static ActivityTaskDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from activity_task_detail and casts the result to
        // this type.
        return (ActivityTaskDetailBinding)bind(component, view, R.layout.activity_task_detail);
    }
}
