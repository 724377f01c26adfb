/*
 * Callback that binds one item of type T into a BaseViewHolder.
 */
package com.quabenor.common.interfaces;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public interface RvAdapterConvert<T> {
    void convert(BaseViewHolder helper, T item);
}
