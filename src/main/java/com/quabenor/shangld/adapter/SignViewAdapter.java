/*
 * Draws a row of sign-in days from SignViewEntity items. Each cell gets a day label built from its
 * position and shows either a reward icon or the day text, depending on whether a reward value is
 * set. The connector line on the outer side of the first and last cells is hidden.
 */
package com.quabenor.shangld.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.SignViewEntity;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

/**
 * Description 签到
 */
public class SignViewAdapter extends BaseQuickAdapter<SignViewEntity, BaseViewHolder> {
    public SignViewAdapter() {
        super(R.layout.recycler_sign_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SignViewEntity item) {
        // The day number is position + 1, so the first cell fills day_which with 1.
        helper.setText(R.id.tv_day_num, String.format(getContext().getResources().getString(R.string.day_which), (helper.getAdapterPosition() + 1)));
        // With a non-empty reward value the icon replaces the day text, and isSign chooses between
        // the normal and press drawables. setVisible keeps the hidden view's space, so the cell
        // size does not change.
        if (!TextUtils.isEmpty(item.getRewardValue())) {
            helper.setVisible(R.id.tv_sign_day, false);
            helper.setVisible(R.id.iv_sign_no, true);
            if (item.isSign()) {
                helper.setImageResource(R.id.iv_sign_no, R.drawable.icon_sign_profit_normal);
            } else {
                helper.setImageResource(R.id.iv_sign_no, R.drawable.icon_sign_profit_press);
            }
        } else {
            helper.setVisible(R.id.tv_sign_day, true);
            helper.setVisible(R.id.iv_sign_no, false);
        }

        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.view_left_line, true);
        } else {
            helper.setGone(R.id.view_left_line, false);
        }

        // size() - 1 identifies the last cell; in a one-item list that cell is also position 0, so
        // both lines are hidden.
        if ((getData().size() - 1) == helper.getAdapterPosition()) {
            helper.setGone(R.id.view_right_line, true);
        } else {
            helper.setGone(R.id.view_right_line, false);
        }

    }
}
