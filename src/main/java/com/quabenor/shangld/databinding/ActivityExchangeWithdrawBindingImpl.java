/*
 * Concrete binding for activity_exchange_withdraw. The constructor locates fourteen views with
 * mapBindings, casts them into the base class fields, clears their lookup tags and sets the single
 * dirty bit. executeBindings consumes that bit once and gives recyclerMoney a three-column grid
 * layout manager. The dirty flags are guarded by synchronized(this) in every method that touches
 * them. Setting the view model stores it without scheduling any work.
 */
package com.quabenor.shangld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabenor.shangld.R;
import com.quabenor.shangld.viewmodel.MineVm;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;

public class ActivityExchangeWithdrawBindingImpl extends ActivityExchangeWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.head_view, 2);
        sViewsWithIds.put(R.id.tv_can_withdrawals_money, 3);
        sViewsWithIds.put(R.id.tv_withdrawdes_records, 4);
        sViewsWithIds.put(R.id.tv_draw_custom_qq, 5);
        sViewsWithIds.put(R.id.ll_wechat, 6);
        sViewsWithIds.put(R.id.btn_wechat, 7);
        sViewsWithIds.put(R.id.btn_alipay, 8);
        sViewsWithIds.put(R.id.rl_wechat_show, 9);
        sViewsWithIds.put(R.id.tv_binding, 10);
        sViewsWithIds.put(R.id.et_account, 11);
        sViewsWithIds.put(R.id.tv_money_detail, 12);
        sViewsWithIds.put(R.id.tv_withdraw, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExchangeWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 here must match the number of slots the private constructor reads, indices 0 to
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. For example, btnAlipay
        // comes from slot 8 and btnWechat from slot 7, which is the reverse of the mapping above.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (com.quabenor.common.view.HeaderView) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag mapBindings used to find this view.
        this.recyclerMoney.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which installs the grid layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2, the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any non-zero flags, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this binding accepts. Others return false.
        if (3 == variableId) {
            setViewModel((MineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MineVm ViewModel) {
        // No binding reads the view model, so this only stores the reference.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and false is always correct here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock keeps a concurrent invalidateAll from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Example: the constructor leaves flags at 0x2, so this runs once with grid(3),
                // giving three columns. Afterwards the flags are 0 and further passes skip it.
                ViewAdapter.setLayoutManager(this.recyclerMoney, LayoutManagers.grid(3));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
