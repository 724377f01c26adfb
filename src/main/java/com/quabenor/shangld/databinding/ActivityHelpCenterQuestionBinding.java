/*
 * Declares the typed holder for R.layout.activity_help_center_question, exposing layoutNo,
 * queRecycler and a HomeVm slot that a concrete subclass fills in. Instances come from the inflate
 * overloads, which inflate that layout, or from bind on a root that is already inflated. Each
 * short overload forwards to a deprecated one, passing DataBindingUtil's default component.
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

import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.HomeVm;

/**
 * Typed view holder for R.layout.activity_help_center_question. Each public field is a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivityHelpCenterQuestionBinding extends ViewDataBinding {

    @NonNull
    public final View layoutNo;

    @NonNull
    public final RecyclerView queRecycler;

    /**
     * Holds the model last passed to the subclass's setViewModel, and is null until then.
     */
    @Bindable
    protected HomeVm mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged and tells it how many observable
     * fields the subclass tracks.
     */
    protected ActivityHelpCenterQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View layoutNo,
        RecyclerView queRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNo = layoutNo;
        this.queRecycler = queRecycler;
    }

    public abstract void setViewModel(@Nullable HomeVm viewModel);

    @Nullable
    public HomeVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHelpCenterQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHelpCenterQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpCenterQuestionBinding>inflateInternal(inflater, R.layout.activity_help_center_question, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelpCenterQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the caller must add the returned root view to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHelpCenterQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHelpCenterQuestionBinding>inflateInternal(inflater, R.layout.activity_help_center_question, null, false, component);
    }

    public static ActivityHelpCenterQuestionBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_help_center_question layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHelpCenterQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHelpCenterQuestionBinding)bind(component, view, R.layout.activity_help_center_question);
    }
}
