/*
 * Binds ranking rows in which adapter position 0 gets a light_purple background and a (我) prefix
 * on its name, while every other row gets white. The badge is chosen from the record's rowRank,
 * not its position: below 4 shows a drawable looked up by name, otherwise plain text. Avatars load
 * from the member icon URL and fall back to a per-member head drawable from AppUtil.
 */
package com.quabenor.shangld.adapter;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.CbRankEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.NumberUtil;
import com.quabenor.common.view.CircleImageView;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class CbFourRankAdapter extends BaseQuickAdapter<CbRankEntity, BaseViewHolder> {
    public CbFourRankAdapter() {
        super(R.layout.recycler_cb_rank_parent);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CbRankEntity info) {
        CircleImageView circleImageView = baseViewHolder.getView(R.id.iv_icon);
        Glide.with(getContext()).load(info.getMemberIcon()).error(AppUtil.getHeadRes(getContext(), info.getMemberId())).into(circleImageView);
        // Each branch sets the background and both badge views because holders are recycled;
        // leaving one out would keep the previous row's state.
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setBackgroundColor(R.id.layout_item, ContextCompat.getColor(getContext(), R.color.light_purple));
            if (info.getRowRank() < 4) {
                baseViewHolder.setGone(R.id.iv_rank_icon, false);
                baseViewHolder.setGone(R.id.tv_rank, true);
                // The drawable is resolved by name at runtime, so rowRank 2 loads icon_rank_2.
                // getIdentifier returns 0 when no drawable has that name.
                baseViewHolder.setImageResource(R.id.iv_rank_icon, getContext().getResources().getIdentifier("icon_rank_" + info.getRowRank(), "drawable", AppUtil.getPackageName(getContext())));

            } else {
                baseViewHolder.setGone(R.id.iv_rank_icon, true);
                baseViewHolder.setGone(R.id.tv_rank, false);
                baseViewHolder.setText(R.id.tv_rank, "" + info.getRowRank());
            }
        } else {
            if (info.getRowRank() < 4) {
                baseViewHolder.setGone(R.id.iv_rank_icon, false);
                baseViewHolder.setGone(R.id.tv_rank, true);
                baseViewHolder.setImageResource(R.id.iv_rank_icon, getContext().getResources().getIdentifier("icon_rank_" + info.getRowRank(), "drawable", AppUtil.getPackageName(getContext())));
                baseViewHolder.setBackgroundColor(R.id.layout_item, ContextCompat.getColor(getContext(), R.color.white));

            } else {
                baseViewHolder.setGone(R.id.iv_rank_icon, true);
                baseViewHolder.setGone(R.id.tv_rank, false);
                baseViewHolder.setText(R.id.tv_rank, "" + info.getRowRank());
                baseViewHolder.setBackgroundColor(R.id.layout_item, ContextCompat.getColor(getContext(), R.color.white));

            }
        }
        baseViewHolder.setText(R.id.tv_money, NumberUtil.removeTrim(info.getMoney()));
        // Uses the same position-0 test as the background, so the highlighted row and the prefixed
        // name always coincide.
        baseViewHolder.setText(R.id.tv_rank_name, baseViewHolder.getAdapterPosition() == 0 ? "(我)" + info.getMemberName() : info.getMemberName());
        baseViewHolder.setText(R.id.tv_today, NumberUtil.removeTrim(info.getRewardMoney()));
    }
}
