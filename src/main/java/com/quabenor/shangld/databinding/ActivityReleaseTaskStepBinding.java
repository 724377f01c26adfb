/*
 * Declares the typed view fields, the bindable view model, and the inflate and bind entry points
 * for the activity_release_task_step layout, a screen with two recycler lists. A concrete subclass
 * finds the twelve views in the inflated tree and passes them to the constructor. The constructor
 * stores each view once, so the public fields are final and non-null. The view model setter is
 * abstract, and getViewModel returns whatever the subclass last stored. The non-deprecated inflate
 * and bind methods fall back to the default binding component from DataBindingUtil.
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

public abstract class ActivityReleaseTaskStepBinding extends ViewDataBinding {
    @NonNull
    public final com.quabenor.common.view.DragFloatActionView dragView;
    @NonNull
    public final android.widget.RelativeLayout layoutStep1;
    @NonNull
    public final android.widget.RelativeLayout layoutStep2;
    @NonNull
    public final android.widget.TextView one;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView oneRecycler;
    @NonNull
    public final android.widget.ImageView step;
    @NonNull
    public final android.widget.TextView tvInput;
    @NonNull
    public final android.widget.TextView tvReleaseTask;
    @NonNull
    public final android.widget.TextView tvSet;
    @NonNull
    public final android.widget.TextView two;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView twoRecycler;
    @NonNull
    public final android.widget.TextView twoStep;
    /**
     * Null until the subclass setter runs; getViewModel returns it as is.
     */
    @Bindable
    protected com.quabenor.shangld.viewmodel.ReleaseVm mViewModel;

    /**
     * The arguments follow the field order declared above, and a subclass must pass them in
     * exactly this sequence.
     */
    protected ActivityReleaseTaskStepBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.quabenor.common.view.DragFloatActionView dragView
            , android.widget.RelativeLayout layoutStep1
            , android.widget.RelativeLayout layoutStep2
            , android.widget.TextView one
            , androidx.recyclerview.widget.RecyclerView oneRecycler
            , android.widget.ImageView step
            , android.widget.TextView tvInput
            , android.widget.TextView tvReleaseTask
            , android.widget.TextView tvSet
            , android.widget.TextView two
            , androidx.recyclerview.widget.RecyclerView twoRecycler
            , android.widget.TextView twoStep
    ) {
        // The parent is built before any view field is assigned; _localFieldCount is the number of
        // observables the parent tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.dragView = dragView;
        this.layoutStep1 = layoutStep1;
        this.layoutStep2 = layoutStep2;
        this.one = one;
        this.oneRecycler = oneRecycler;
        this.step = step;
        this.tvInput = tvInput;
        this.tvReleaseTask = tvReleaseTask;
        this.tvSet = tvSet;
        this.two = two;
        this.twoRecycler = twoRecycler;
        this.twoStep = twoStep;
    }

    /**
     * Abstract so the concrete binding decides whether setting the model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.quabenor.shangld.viewmodel.ReleaseVm ViewModel);

    @Nullable
    public com.quabenor.shangld.viewmodel.ReleaseVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityReleaseTaskStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReleaseTaskStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the returned
        // root is not added to it.
        return ViewDataBinding.<ActivityReleaseTaskStepBinding>inflateInternal(inflater, R.layout.activity_release_task_step, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReleaseTaskStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReleaseTaskStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the root gets no layout parameters from a container.
        return ViewDataBinding.<ActivityReleaseTaskStepBinding>inflateInternal(inflater, R.layout.activity_release_task_step, null, false, component);
    }

    public static ActivityReleaseTaskStepBinding bind(@NonNull View view) {
        // For a view that was already inflated from activity_release_task_step.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReleaseTaskStepBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding to create for the view; the result is cast to this
        // type.
        return (ActivityReleaseTaskStepBinding)bind(component, view, R.layout.activity_release_task_step);
    }
}
