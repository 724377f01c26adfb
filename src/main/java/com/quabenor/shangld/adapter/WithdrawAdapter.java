/*
 * Shows a list of WithdrawEntity amounts and highlights the one whose id matches the id set on the
 * adapter, so the selection lives in the adapter rather than in the entities. Moving the selection
 * means calling setId and then refreshing the rows.
 */
package com.quabenor.shangld.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.WithdrawEntity;
import com.quabenor.shangld.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WithdrawAdapter extends BaseQuickAdapter<WithdrawEntity, BaseViewHolder> {

    /**
     * Stays 0 until setId runs, so before then an entity whose id is 0 renders as selected.
     */
    private int id;

    public void setId(int id) {
        this.id = id;
    }

    public WithdrawAdapter(@Nullable List<WithdrawEntity> data) {
        super(R.layout.recycler_withdraw_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, WithdrawEntity withdrawEntity) {
        TextView tvMoney = baseViewHolder.getView(R.id.tv_wd_money);
        // The money value goes into the common_yuan1 format as it is, with no NumberUtil call.
        tvMoney.setText(String.format(getContext().getResources().getString(R.string.common_yuan1), withdrawEntity.getMoney()));
        if (id == withdrawEntity.getId()) {
            tvMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.orange12));
            tvMoney.setBackgroundResource(R.drawable.bg_circle_light_yellow_20dp_border);
        } else {
            tvMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.common_555));
            tvMoney.setBackgroundResource(R.drawable.bg_rect_white_solid_gray_border_20dp_border);
        }
    }
}
