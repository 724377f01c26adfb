/*
 * Shows each search suggestion from HomeSearchEntity as a text chip, binding its ci value into the
 * same flow item layout that HomeHistoryAdapter uses.
 */
package com.quabenor.shangld.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.HomeSearchEntity;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class HomeSearchAdapter extends BaseQuickAdapter<HomeSearchEntity.DataBean, BaseViewHolder> {
    public HomeSearchAdapter() {
        super(R.layout.recycler_search_flow_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, HomeSearchEntity.DataBean item) {
        baseViewHolder.setText(R.id.flow_text,item.getCi());
    }
}
