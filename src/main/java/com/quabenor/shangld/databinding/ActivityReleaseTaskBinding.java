/*
 * Declares the typed view fields, the two bindable variables, and the inflate and bind entry
 * points for the task-release screen. Subclasses receive the views already found in the inflated
 * tree and store each one once in the constructor, so every public view field is final and
 * non-null for the binding's lifetime. The inflate variants differ only in whether the layout is
 * attached to a parent and which binding component is used; the non-deprecated ones fall back to
 * the default component from DataBindingUtil. The setters for the view model and the task are
 * abstract, so the concrete binding decides which changes mark bindings dirty.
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

import com.quabenor.shangld.R;

public abstract class ActivityReleaseTaskBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView check;
    @NonNull
    public final android.widget.TextView check1;
    @NonNull
    public final com.quabenor.common.view.DragFloatActionView dragView;
    @NonNull
    public final android.widget.TextView end;
    @NonNull
    public final android.widget.EditText etTaskName;
    /**
     * Its hint is rebuilt from the task's number each time the task changes.
     */
    @NonNull
    public final android.widget.EditText etTaskNum;
    /**
     * Its hint carries the task's unit price after the implementation passes it through
     * NumberUtil.removeTrim.
     */
    @NonNull
    public final android.widget.EditText etTaskPrice;
    @NonNull
    public final android.widget.RelativeLayout layoutAuto;
    @NonNull
    public final android.widget.RelativeLayout layoutEnd;
    @NonNull
    public final android.widget.RelativeLayout layoutLimit;
    @NonNull
    public final android.widget.RelativeLayout layoutStep;
    @NonNull
    public final android.widget.TextView limit;
    @NonNull
    public final android.widget.TextView limit1;
    @NonNull
    public final android.widget.TextView limitNum;
    @NonNull
    public final android.widget.RadioButton rbAddress;
    @NonNull
    public final android.widget.RadioButton rbCustom;
    @NonNull
    public final android.widget.RadioButton rbDay;
    @NonNull
    public final android.widget.RadioButton rbPerson;
    @NonNull
    public final android.widget.RadioButton rbQrcode;
    @NonNull
    public final android.widget.RadioButton rbWeek;
    @NonNull
    public final android.widget.RadioGroup rgLimitTimes;
    @NonNull
    public final com.quabenor.common.view.FlowRadioGroup rgTaskAway;
    @NonNull
    public final android.widget.ImageView step;
    @NonNull
    public final android.widget.TextView taskNum;
    @NonNull
    public final android.widget.TextView taskPrice;
    @NonNull
    public final android.widget.TextView tvCheckTime;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvInput;
    @NonNull
    public final android.widget.TextView tvLimitWeek;
    @NonNull
    public final android.widget.TextView tvSet;
    /**
     * Shows HTML-formatted spend text, set on each full invalidation with an amount of 0.
     */
    @NonNull
    public final android.widget.TextView tvSpend;
    @NonNull
    public final android.widget.TextView tvStep;
    /**
     * Shows the task's title through the release_task_type string.
     */
    @NonNull
    public final android.widget.TextView tvTaskType;
    @NonNull
    public final android.widget.TextView two;
    /**
     * Only written by the subclass setter; no binding expression reads it, so changing it alone
     * refreshes no view.
     */
    @Bindable
    protected com.quabenor.shangld.viewmodel.ReleaseVm mViewModel;
    /**
     * Null is allowed; the implementation then formats the hints with a null title and price and a
     * count of 0.
     */
    @Bindable
    protected com.quabenor.common.entity.resp.TaskTypeEntity.TaskTypesBean mTask;

    /**
     * The view arguments follow the field order above, not the slot order of the inflated tree, so
     * a subclass must pass them in exactly this sequence. _localFieldCount tells the parent how
     * many observable fields to track.
     */
    protected ActivityReleaseTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView check
            , android.widget.TextView check1
            , com.quabenor.common.view.DragFloatActionView dragView
            , android.widget.TextView end
            , android.widget.EditText etTaskName
            , android.widget.EditText etTaskNum
            , android.widget.EditText etTaskPrice
            , android.widget.RelativeLayout layoutAuto
            , android.widget.RelativeLayout layoutEnd
            , android.widget.RelativeLayout layoutLimit
            , android.widget.RelativeLayout layoutStep
            , android.widget.TextView limit
            , android.widget.TextView limit1
            , android.widget.TextView limitNum
            , android.widget.RadioButton rbAddress
            , android.widget.RadioButton rbCustom
            , android.widget.RadioButton rbDay
            , android.widget.RadioButton rbPerson
            , android.widget.RadioButton rbQrcode
            , android.widget.RadioButton rbWeek
            , android.widget.RadioGroup rgLimitTimes
            , com.quabenor.common.view.FlowRadioGroup rgTaskAway
            , android.widget.ImageView step
            , android.widget.TextView taskNum
            , android.widget.TextView taskPrice
            , android.widget.TextView tvCheckTime
            , android.widget.TextView tvEndTime
            , android.widget.TextView tvInput
            , android.widget.TextView tvLimitWeek
            , android.widget.TextView tvSet
            , android.widget.TextView tvSpend
            , android.widget.TextView tvStep
            , android.widget.TextView tvTaskType
            , android.widget.TextView two
    ) {
        // The parent must be built before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.check1 = check1;
        this.dragView = dragView;
        this.end = end;
        this.etTaskName = etTaskName;
        this.etTaskNum = etTaskNum;
        this.etTaskPrice = etTaskPrice;
        this.layoutAuto = layoutAuto;
        this.layoutEnd = layoutEnd;
        this.layoutLimit = layoutLimit;
        this.layoutStep = layoutStep;
        this.limit = limit;
        this.limit1 = limit1;
        this.limitNum = limitNum;
        this.rbAddress = rbAddress;
        this.rbCustom = rbCustom;
        this.rbDay = rbDay;
        this.rbPerson = rbPerson;
        this.rbQrcode = rbQrcode;
        this.rbWeek = rbWeek;
        this.rgLimitTimes = rgLimitTimes;
        this.rgTaskAway = rgTaskAway;
        this.step = step;
        this.taskNum = taskNum;
        this.taskPrice = taskPrice;
        this.tvCheckTime = tvCheckTime;
        this.tvEndTime = tvEndTime;
        this.tvInput = tvInput;
        this.tvLimitWeek = tvLimitWeek;
        this.tvSet = tvSet;
        this.tvSpend = tvSpend;
        this.tvStep = tvStep;
        this.tvTaskType = tvTaskType;
        this.two = two;
    }

    /**
     * Abstract so the concrete binding can choose whether setting the model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.quabenor.shangld.viewmodel.ReleaseVm ViewModel);

    @Nullable
    public com.quabenor.shangld.viewmodel.ReleaseVm getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation stores the task, marks it dirty and requests a rebind, so the hints and
     * the type title refresh.
     */
    public abstract void setTask(@Nullable com.quabenor.common.entity.resp.TaskTypeEntity.TaskTypesBean Task);

    @Nullable
    public com.quabenor.common.entity.resp.TaskTypeEntity.TaskTypesBean getTask() {
        return mTask;
    }

    @NonNull
    public static ActivityReleaseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReleaseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_release_task and returns its binding; with attachToRoot
        // false, the root only supplies layout parameters.
        return ViewDataBinding.<ActivityReleaseTaskBinding>inflateInternal(inflater, R.layout.activity_release_task, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReleaseTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, but with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReleaseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root gets no layout parameters from
        // a container until it is added to one.
        return ViewDataBinding.<ActivityReleaseTaskBinding>inflateInternal(inflater, R.layout.activity_release_task, null, false, component);
    }

    public static ActivityReleaseTaskBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReleaseTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding machinery which binding to build for the view; the
        // result is cast to this type.
        return (ActivityReleaseTaskBinding)bind(component, view, R.layout.activity_release_task);
    }
}
