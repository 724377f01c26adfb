/*
 * Renders one selectable withdrawal amount per row of WithDrawOldEntity items. The adapter keeps
 * no selection state itself: colors follow each entity's isCheck flag, so the list owner must
 * toggle those flags and refresh the rows for the highlight to move.
 */
package com.quabenor.shangld.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.WithDrawOldEntity;
import com.quabenor.common.utils.NumberUtil;
import com.quabenor.shangld.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WithDrawTCAdapter extends BaseQuickAdapter<WithDrawOldEntity, BaseViewHolder> {
    public WithDrawTCAdapter(@Nullable List<WithDrawOldEntity> data) {
        super(R.layout.recycler_withdraw_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, WithDrawOldEntity withdrawEntity) {
        // Type 3 uses the common_yuan3 format and every other type falls back to common_yuan1.
        // Both first pass the amount through NumberUtil.removeTrim.
        if (3 == withdrawEntity.getType()) {
            baseViewHolder.setText(R.id.tv_wd_money, String.format(getContext().getResources().getString(R.string.common_yuan3), NumberUtil.removeTrim(withdrawEntity.getMoney())));
        } else {
            baseViewHolder.setText(R.id.tv_wd_money, String.format(getContext().getResources().getString(R.string.common_yuan1), NumberUtil.removeTrim(withdrawEntity.getMoney())));
        }

        // Both branches set the text color and the background. Holders are recycled, so a row left
        // unstyled would keep the previous row's look.
        if (withdrawEntity.isCheck()) {
            baseViewHolder.setTextColor(R.id.tv_wd_money, ContextCompat.getColor(getContext(), R.color.orange2));
            baseViewHolder.setBackgroundResource(R.id.tv_wd_money, R.drawable.bg_rect_radius_white_solid_5dp_border);
        } else {
            baseViewHolder.setTextColor(R.id.tv_wd_money, ContextCompat.getColor(getContext(), R.color.common_333));
            baseViewHolder.setBackgroundResource(R.id.tv_wd_money, R.drawable.bg_rectangle_radius_white_solid_border);
        }
    }
}
