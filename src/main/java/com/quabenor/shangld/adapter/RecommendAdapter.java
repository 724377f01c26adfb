/*
 * Binds recommended entries with a title, logo, label and content text. A count badge is added
 * only when the count exceeds 100, and it is capped as text rather than showing the exact number.
 */
package com.quabenor.shangld.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.RecommendEntity;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class RecommendAdapter extends BaseQuickAdapter<RecommendEntity.DataBean, BaseViewHolder> {
    public RecommendAdapter() {
        super(R.layout.recycler_recommend_game_item);
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, RecommendEntity.DataBean item) {
        helper.setText(R.id.tv_task_title,item.getTitle());
        Glide.with(getContext()).load(item.getLogo()).into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_label,item.getLabel());
        helper.setText(R.id.tv_remaining,item.getContent());

        // Counts from 101 to 999 show 99+, counts of 1000 and above show 999+, and 100 or less
        // removes the badge. For example, 250 shows 99+ and 1000 shows 999+.
        if (item.getCNumber() > 100 && item.getCNumber() < 1000){
            helper.setGone(R.id.tv_num,false);
            helper.setText(R.id.tv_num,"99+");
        }else if (item.getCNumber() >= 1000){
            helper.setGone(R.id.tv_num,false);
            helper.setText(R.id.tv_num,"999+");
        }else{
            helper.setGone(R.id.tv_num,true);
        }

    }
}
