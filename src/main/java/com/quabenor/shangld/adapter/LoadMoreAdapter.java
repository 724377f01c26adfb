/*
 * Abstract base that adds the load-more module to a quick adapter. Subclasses get paging support
 * by extending it and supplying only a layout, optional initial data and their own convert.
 */
package com.quabenor.shangld.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class LoadMoreAdapter<T,VH extends BaseViewHolder> extends BaseQuickAdapter<T,VH> implements LoadMoreModule {
    public LoadMoreAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public LoadMoreAdapter(int layoutResId) {
        super(layoutResId);
    }
}
