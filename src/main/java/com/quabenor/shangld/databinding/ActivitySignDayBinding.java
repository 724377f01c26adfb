/*
 * Declares the typed view holder for the sign-in day screen. It holds fourteen final fields from
 * activity_sign_day and a bindable HomeVm; three of the fields are nested bindings for included
 * task layouts. A subclass finds the views and passes them to the constructor, which links each
 * nested binding to this parent as it is assigned. The static inflate and bind methods are the
 * entry points and all end in ViewDataBinding with the fixed layout id. The overloads without a
 * component pass DataBindingUtil's default component.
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

import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.HomeVm;

/**
 * Typed view holder for R.layout.activity_sign_day. Each public field is a view from that layout
 * and is assigned once, in the constructor.
 */
public abstract class ActivitySignDayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSign;

    @NonNull
    public final RelativeLayout layoutBack;

    /**
     * This is a nested binding for an included layout, not a view. Its root view is reached
     * through its own getRoot().
     */
    @NonNull
    public final ViewJjTaskLayoutBinding layoutJj;

    @NonNull
    public final ViewRcTaskLayoutBinding layoutRc;

    @NonNull
    public final ViewXsTaskLayoutBinding layoutXs;

    @NonNull
    public final RecyclerView signRecycler;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvLxSign;

    @NonNull
    public final TextView tvMyCoins;

    @NonNull
    public final TextView tvRoleDetail;

    @NonNull
    public final TextView tvSignCoins;

    @NonNull
    public final TextView tvTomorrowSign;

    /**
     * Protected so the concrete subclass's setViewModel can store the model. It is null until
     * then, and getViewModel returns it as is.
     */
    @Bindable
    protected HomeVm mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass tracks. The sign-day
     * subclass passes 3, one for each nested binding.
     */
    protected ActivitySignDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivSign,
        RelativeLayout layoutBack,
        ViewJjTaskLayoutBinding layoutJj,
        ViewRcTaskLayoutBinding layoutRc,
        ViewXsTaskLayoutBinding layoutXs,
        RecyclerView signRecycler,
        RelativeLayout toolbar,
        TextView tvChange,
        TextView tvDetail,
        TextView tvLxSign,
        TextView tvMyCoins,
        TextView tvRoleDetail,
        TextView tvSignCoins,
        TextView tvTomorrowSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSign = ivSign;
        this.layoutBack = layoutBack;
        this.layoutJj = layoutJj;
        // Links the included binding to this parent. Each of the three nested bindings is linked
        // right after its field is assigned, before the next field is set.
        setContainedBinding(this.layoutJj);
        this.layoutRc = layoutRc;
        setContainedBinding(this.layoutRc);
        this.layoutXs = layoutXs;
        setContainedBinding(this.layoutXs);
        this.signRecycler = signRecycler;
        this.toolbar = toolbar;
        this.tvChange = tvChange;
        this.tvDetail = tvDetail;
        this.tvLxSign = tvLxSign;
        this.tvMyCoins = tvMyCoins;
        this.tvRoleDetail = tvRoleDetail;
        this.tvSignCoins = tvSignCoins;
        this.tvTomorrowSign = tvTomorrowSign;
    }

    /**
     * Implemented by the concrete subclass, which stores the model in mViewModel. setVariable with
     * the viewModel id reaches the same method.
     */
    public abstract void setViewModel(@Nullable HomeVm viewModel);

    @Nullable
    public HomeVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySignDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every three- or four-argument inflate ends here with the fixed layout
        // R.layout.activity_sign_day. When attachToRoot is true, the inflated tree is added to
        // root.
        return ViewDataBinding.<ActivitySignDayBinding>inflateInternal(inflater, R.layout.activity_sign_day, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This form passes no parent and attachToRoot false. A parent's layout parameters are
        // therefore not applied, and the caller must add getRoot() to a container.
        return ViewDataBinding.<ActivitySignDayBinding>inflateInternal(inflater, R.layout.activity_sign_day, null, false, component);
    }

    public static ActivitySignDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySignDayBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view tree already inflated from activity_sign_day, cast to
        // this type.
        return (ActivitySignDayBinding)bind(component, view, R.layout.activity_sign_day);
    }
}
