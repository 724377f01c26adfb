/*
 * Renders reward rows from string resources. The reward amount and the upper limit each fill their
 * own format string. The type label is an optional first-time prefix followed by the name the app
 * utility returns for the type code.
 */
package com.quabenor.shangld.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.MyRewardEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class MyRewardAdapter extends BaseQuickAdapter<MyRewardEntity, BaseViewHolder> {
    public MyRewardAdapter() {
        super(R.layout.recycler_reward_item);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    protected void convert(@NotNull BaseViewHolder helper, MyRewardEntity item) {
        helper.setText(R.id.tv_money,String.format(getContext().getResources().getString(R.string.invite_reward_num),item.getReward()));
        helper.setText(R.id.tv_limit,String.format(getContext().getResources().getString(R.string.invite_reward_limit),item.getTopLimit()));

        // When isfirst equals 1, the first-reward text leads the label. Any other value adds
        // nothing, so the label is just the type name, for example only the type name when isfirst
        // is 0.
        String tname = item.getIsfirst()==1?getContext().getResources().getString(R.string.invite_reward_first):"";
        tname += AppUtil.getRewardType(item.getType());

        helper.setText(R.id.tv_reward_type,tname);
    }
}
