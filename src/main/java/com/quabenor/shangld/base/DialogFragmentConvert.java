/*
 * A callback contract for BaseDF: viewCreate receives a view holder, the dialog and a fragment
 * manager, and onDismiss does nothing by default.
 */
package com.quabenor.shangld.base;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public interface DialogFragmentConvert {
    /**
     * 定义转换辅助类
     *
     * @param helper
     */
    void viewCreate(BaseViewHolder helper, BaseDF baseDialog, FragmentManager fragmentManager);

    default void onDismiss(BaseDF baseDialog){};
}
