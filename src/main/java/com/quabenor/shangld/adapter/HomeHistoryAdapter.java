/*
 * Shows each saved search history entry as a text chip, binding its ci value into the flow item
 * layout it shares with HomeSearchAdapter.
 */
package com.quabenor.shangld.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.SearchHistoryEntity;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class HomeHistoryAdapter extends BaseQuickAdapter<SearchHistoryEntity, BaseViewHolder> {
    public HomeHistoryAdapter() {
        super(R.layout.recycler_search_flow_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder,SearchHistoryEntity item) {
        baseViewHolder.setText(R.id.flow_text,item.getCi());
    }
}
