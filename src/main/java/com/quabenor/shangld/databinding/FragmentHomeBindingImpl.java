/*
 * Builds the fragment_home binding. The constructor has mapBindings gather twenty views into an
 * array, casts each slot to its field type and clears the binding tags on the four tagged slots.
 * It then schedules a first pass with dirty bit 0x2. executeBindings takes and clears the flags
 * under the lock and, when 0x2 is present, sets a layout manager on dataRecycler only. A HomeVm
 * can be stored through setViewModel or setVariable, but no binding step reads it.
 */
package com.quabenor.shangld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabenor.shangld.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Each id is paired with an array slot. R.id.arc_view maps to 8, so mapBindings puts the
    // ArcView in bindings[8], and the constructor casts that slot and passes it as the arcView
    // argument.
    sViewsWithIds.put(R.id.layout_no, 4);
    sViewsWithIds.put(R.id.head_vw, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
    sViewsWithIds.put(R.id.scroll, 7);
    sViewsWithIds.put(R.id.arc_view, 8);
    sViewsWithIds.put(R.id.xbanner, 9);
    sViewsWithIds.put(R.id.layout_notice, 10);
    sViewsWithIds.put(R.id.iv_notice, 11);
    sViewsWithIds.put(R.id.marqueeView, 12);
    sViewsWithIds.put(R.id.menu_recycler, 13);
    sViewsWithIds.put(R.id.layout_todo, 14);
    sViewsWithIds.put(R.id.iv_line, 15);
    sViewsWithIds.put(R.id.todo_recycler, 16);
    sViewsWithIds.put(R.id.iv_list_next, 17);
    sViewsWithIds.put(R.id.magic_indicator, 18);
    sViewsWithIds.put(R.id.tv_task_num, 19);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  @NonNull
  private final android.widget.RelativeLayout mboundView2;

  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes 20 slots: indices 0 to 3 are the tagged views and 4 to 19 are the sixteen ids
    // registered in the static block, so the count must reach past the highest index, 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quabenor.common.view.ArcView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.quabenor.common.view.HomeHeaderView) bindings[5]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[11]
        , (android.view.View) bindings[4]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[14]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[18]
        , (com.sunfusheng.marqueeview.MarqueeView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (com.quabenor.common.view.VerticalSwipeRefreshLayout) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (com.stx.xhb.xbanner.XBanner) bindings[9]
        );
    // Only the tagged views in slots 0 to 3 get their tags cleared; the views in slots 4 to 19
    // were matched by id and are left as they are.
    this.dataRecycler.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Runs after the all-ones field initializer, replacing it with 0x2 and requesting the first
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Any set bit counts, so after construction this reports true until the first
            // executeBindings pass clears the flags.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the generated id of the viewModel variable
    if (3 == variableId) {
      // A value of another type fails the cast with ClassCastException. Null passes the cast and
      // clears the view model.
      setViewModel((com.quabenor.shangld.viewmodel.HomeVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.quabenor.shangld.viewmodel.HomeVm ViewModel) {
    // A new HomeVm neither marks anything dirty nor notifies observers, and executeBindings never
    // reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.dataRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
