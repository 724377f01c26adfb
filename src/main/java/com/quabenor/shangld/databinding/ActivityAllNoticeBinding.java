/*
 * Holds the view references and the HomeVm slot for R.layout.activity_all_notice, and offers the
 * inflate and bind entry points that create a binding for that layout through ViewDataBinding. The
 * concrete subclass finds the views and supplies them to the constructor, after which layoutNo and
 * msgRecycler never change. Assigning the model is left to the subclass.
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

public abstract class ActivityAllNoticeBinding extends ViewDataBinding {

    @NonNull
    public final View layoutNo;

    @NonNull
    public final RecyclerView msgRecycler;

    @Bindable
    protected HomeVm mViewModel;

    /**
     * layoutNo is typed as a plain View, so callers only get View methods on it, such as setting
     * visibility.
     */
    protected ActivityAllNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View layoutNo, RecyclerView msgRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNo = layoutNo;
        this.msgRecycler = msgRecycler;
    }

    public abstract void setViewModel(@Nullable HomeVm viewModel);

    @Nullable
    public HomeVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAllNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAllNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the root view.
        return ViewDataBinding.<ActivityAllNoticeBinding>inflateInternal(inflater, R.layout.activity_all_notice, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAllNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAllNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the new tree stays detached until the caller adds
        // binding.getRoot().
        return ViewDataBinding.<ActivityAllNoticeBinding>inflateInternal(inflater, R.layout.activity_all_notice, null, false, component);
    }

    public static ActivityAllNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAllNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from activity_all_notice instead of inflating a new
        // one.
        return (ActivityAllNoticeBinding)bind(component, view, R.layout.activity_all_notice);
    }
}
