/*
 * Binds each visit-ranking entry to a row of recycler_top_reward_item. The first three adapter
 * positions show a rank image looked up by name, and later positions show the rank number as text.
 * Every row also loads the member avatar, with a fallback head image, and fills in name, visit
 * count and income.
 */
package com.quabenor.shangld.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.VisitInfoEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class RewardTopAdapter extends BaseQuickAdapter<VisitInfoEntity.TalentVisitListBean, BaseViewHolder> {
    public RewardTopAdapter() {
        super(R.layout.recycler_top_reward_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, VisitInfoEntity.TalentVisitListBean item) {

        // Positions 0 to 2 use the drawable named icon_rank_ plus position + 1, resolved at
        // runtime with getIdentifier in the app package; e.g. position 1 resolves icon_rank_2. If
        // no such drawable exists, getIdentifier returns 0.
        if (helper.getAdapterPosition() < 3) {
            helper.setGone(R.id.iv_rank_icon, false);
            helper.setGone(R.id.tv_rank, true);
            helper.setImageResource(R.id.iv_rank_icon, getContext().getResources().getIdentifier("icon_rank_" + (helper.getAdapterPosition() + 1), "drawable", AppUtil.getPackageName(getContext())));
        } else {
            helper.setGone(R.id.iv_rank_icon, true);
            helper.setGone(R.id.tv_rank, false);
            helper.setText(R.id.tv_rank, (helper.getAdapterPosition() + 1) + "");
        }

        String momberID = item.getMemberId();
        // If the avatar URL fails to load, Glide shows the head drawable that AppUtil.getHeadRes
        // picks for this member id instead.
        RequestBuilder<Drawable> builder = Glide.with(getContext()).load(item.getMemberIcon()).error(ContextCompat.getDrawable(getContext(), AppUtil.getHeadRes(getContext(), momberID)));
        builder.into((ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_rank_name, item.getMemberName());
        helper.setText(R.id.tv_profits, item.getVisitCount() + "");
        // Income is shown with a leading plus sign, e.g. 5 becomes "+5".
        helper.setText(R.id.tv_today, "+" + item.getVisitIncome());
    }
}
