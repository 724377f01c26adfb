/*
 * Binds talent reward rows from the same reward entity as the plain reward list but with a
 * different layout. The amount and the limit share one line, the result amount gets its own line,
 * and the type label goes into the operation view.
 */
package com.quabenor.shangld.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.MyRewardEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class MyTalentRewardAdapter extends BaseQuickAdapter<MyRewardEntity, BaseViewHolder> {
    public MyTalentRewardAdapter() {
        super(R.layout.recycler_talent_reward_item);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    protected void convert(@NotNull BaseViewHolder helper, MyRewardEntity item) {
        // Only rows with isTalent equal to 1 get any text. Other rows have their text cleared.
        if (item.getIsTalent()==1){
            // Both formatted strings are joined with a comma, so a single view shows the reward
            // and its limit together.
            helper.setText(R.id.tv_money,String.format(getContext().getResources().getString(R.string.invite_reward_num),item.getReward())
                    +","+String.format(getContext().getResources().getString(R.string.invite_reward_limit),item.getTopLimit()));
            // The literal prefix goes in front of the result value, which is formatted with the
            // same reward-amount resource used above.
            helper.setText(R.id.tv_reward_money,"多赚"
                    +String.format(getContext().getResources().getString(R.string.invite_reward_num),item.getResult()));

            String tname = item.getIsfirst()==1?getContext().getResources().getString(R.string.invite_reward_first):"";
            tname += AppUtil.getRewardType(item.getType());

            helper.setText(R.id.tv_operation,tname);
        } else {
            helper.setText(R.id.tv_money,"");
            helper.setText(R.id.tv_reward_money,"");
            helper.setText(R.id.tv_operation,"");
        }
    }
}
