/*
 * Callback that lets a caller fill in the views of a BaseViewHolder.
 */
package com.quabenor.common.interfaces;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public interface EmptyViewConvert {
    void viewConvert(BaseViewHolder holder);
}
