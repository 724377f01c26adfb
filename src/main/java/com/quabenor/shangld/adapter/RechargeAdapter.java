/*
 * Shows recharge options as cards, each with a name and a money amount. The card whose id matches
 * the selected id stored in the adapter is highlighted with orange text and a bordered background.
 */
package com.quabenor.shangld.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.RechargeEntity;
import com.quabenor.shangld.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RechargeAdapter extends BaseQuickAdapter<RechargeEntity, BaseViewHolder> {
    /**
     * This is the selected option's id, and it starts at 0. No card is highlighted unless some
     * option has id 0. setId does not rebind rows, so the caller must notify the adapter
     * afterwards.
     */
    private int id;
    public void setId(int id) {
        this.id = id;
    }

    public RechargeAdapter(@Nullable List<RechargeEntity> data) {
        super(R.layout.recycler_recharge_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RechargeEntity item) {
        TextView tv_number_coins = (TextView) helper.getView(R.id.tv_coins_num);
        TextView tv_number_money = (TextView) helper.getView(R.id.tv_money_num);
        TextView tv_text = (TextView) helper.getView(R.id.tv_text);
        tv_number_coins.setText(item.getName());
        tv_number_money.setText(String.format(getContext().getResources().getString(R.string.common_yuan1),item.getMoney()));

        LinearLayout ll_item = (LinearLayout)helper.getView(R.id.layout_recharge_item);
        // Both branches set the text colours and the background, because a recycled card would
        // otherwise keep the highlight of the row it last showed. The money text keeps its layout
        // colour in both branches.
        if (id == item.getId()){
            tv_number_coins.setTextColor(ContextCompat.getColor(getContext(),R.color.orange12));
            tv_text.setTextColor(ContextCompat.getColor(getContext(),R.color.orange12));
            ll_item.setBackgroundResource(R.drawable.bg_rect_radius_yellow_white_solid_5dp_border);
        }else{
            tv_number_coins.setTextColor(ContextCompat.getColor(getContext(),R.color.common_666));
            tv_text.setTextColor(ContextCompat.getColor(getContext(),R.color.common_666));
            ll_item.setBackgroundResource(R.drawable.bg_rect_radius_light_gray_solid_5dp);
        }
    }
}
