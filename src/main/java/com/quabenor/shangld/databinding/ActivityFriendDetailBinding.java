/*
 * Gives typed access to the two views of the activity_friend_detail layout and holds an InviteVm
 * slot. Static factories inflate or bind that layout. Those without a component argument forward
 * DataBindingUtil's default component to the overloads that call ViewDataBinding's helpers with
 * R.layout.activity_friend_detail. A concrete subclass supplies the view references through the
 * protected constructor and implements setViewModel.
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
import com.quabenor.shangld.viewmodel.InviteVm;

/**
 * Abstract. Factories return a subclass that provides setViewModel and the actual binding pass.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityFriendDetailBinding extends ViewDataBinding {
    /**
     * Typed only as View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View layoutNo;
    @NonNull
    public final RecyclerView recyclerDetail;
    /**
     * Null until setViewModel stores a value. getViewModel returns it.
     */
    @Bindable
    protected InviteVm mViewModel;

    /**
     * Stores both views as passed. The subclass must pass layoutNo before recyclerDetail.
     */
    protected ActivityFriendDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View layoutNo, RecyclerView recyclerDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNo = layoutNo;
        this.recyclerDetail = recyclerDetail;
    }

    public abstract void setViewModel(@Nullable InviteVm viewModel);

    @Nullable
    public InviteVm getViewModel() {
        // May be null if no view model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated layout to root. false uses root only for layout
        // parameters.
        return ViewDataBinding.<ActivityFriendDetailBinding>inflateInternal(inflater, R.layout.activity_friend_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false yield a detached view with no parent layout parameters.
        return ViewDataBinding.<ActivityFriendDetailBinding>inflateInternal(inflater, R.layout.activity_friend_detail, null, false, component);
    }

    public static ActivityFriendDetailBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFriendDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on the root view of an inflated activity_friend_detail layout, since the
        // result is cast to this type.
        return (ActivityFriendDetailBinding)bind(component, view, R.layout.activity_friend_detail);
    }
}
