/*
 * Binds one ranking row per record with position-based ranks: positions 0 to 2 show the drawables
 * icon_rank_1 to icon_rank_3, and later positions show the one-based number. The avatar falls back
 * to a head drawable chosen by the record's user id.
 */
package com.quabenor.shangld.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.MmRankEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.NumberUtil;
import com.quabenor.common.view.CircleImageView;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class HomeMmRankAdapter extends BaseQuickAdapter<MmRankEntity, BaseViewHolder> {
    public HomeMmRankAdapter() {
        super(R.layout.recycler_mm_rank_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, MmRankEntity info) {
        CircleImageView circleImageView = baseViewHolder.getView(R.id.iv_icon);
        Glide.with(getContext()).load(info.getMemberIcon()).error(AppUtil.getHeadRes(getContext(),info.getUserId())).into(circleImageView);

        // For example, the row at position 2 loads icon_rank_3, and position 3 shows the text 4.
        if (baseViewHolder.getAdapterPosition() < 3) {
            baseViewHolder.setGone(R.id.iv_rank_icon, false);
            baseViewHolder.setGone(R.id.tv_rank, true);
            baseViewHolder.setImageResource(R.id.iv_rank_icon, getContext().getResources().getIdentifier("icon_rank_" + (baseViewHolder.getAdapterPosition() + 1), "drawable", AppUtil.getPackageName(getContext())));

        } else {
            baseViewHolder.setGone(R.id.iv_rank_icon, true);
            baseViewHolder.setGone(R.id.tv_rank, false);
            baseViewHolder.setText(R.id.tv_rank, "" + (baseViewHolder.getAdapterPosition() + 1));

        }
        baseViewHolder.setText(R.id.tv_rank_name, info.getMemberName());
        // Profits and today's amount are each shown as a literal + followed by
        // NumberUtil.removeTrim of the raw value.
        baseViewHolder.setText(R.id.tv_profits, "+" + NumberUtil.removeTrim(info.getProfitsMoney()));
        baseViewHolder.setText(R.id.tv_today, "+" + NumberUtil.removeTrim(info.getTodayMoney()));

    }
}
