/*
 * Draws a row of sign-in days from SignEntity items, using the same recycler_sign_item layout as
 * SignViewAdapter. Each cell shows the item's own day number, an optional remark, and either the
 * day text or a sign icon. The outer connector lines of the first and last cells are hidden.
 */
package com.quabenor.shangld.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.SignEntity;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

/**
 * Description 签到
 */
public class TaskSignAdapter extends BaseQuickAdapter<SignEntity, BaseViewHolder> {
    public TaskSignAdapter() {
        super(R.layout.recycler_sign_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SignEntity item) {
        // A null or empty remark hides tv_remark through setVisible, which keeps its space in the
        // cell.
        helper.setVisible(R.id.tv_remark, !TextUtils.isEmpty(item.getRemark()));
        helper.setText(R.id.tv_remark, item.getRemark());

        // The day comes from the item, not from the adapter position, so gaps or reordering in the
        // data show as given.
        helper.setText(R.id.tv_day_num, String.format(getContext().getResources().getString(R.string.day_which), item.getDay()));
        helper.setText(R.id.tv_sign_day, item.getDay() + "");
        //设置奖励不为空  说明奖励和签到日期有区分
        if (!TextUtils.isEmpty(item.getRemark())) {
            // With a remark, the icon always replaces the day text, and isSign chooses between the
            // normal and press drawables.
            helper.setVisible(R.id.tv_sign_day, false);
            helper.setVisible(R.id.iv_sign_no, true);

            if (item.isSign()) {
                helper.setImageResource(R.id.iv_sign_no, R.drawable.icon_sign_profit_normal);
            } else {
                helper.setImageResource(R.id.iv_sign_no, R.drawable.icon_sign_profit_press);
            }
        } else {
            // Without a remark, a signed day shows its number and an unsigned day shows
            // iv_sign_no. No image is set on this path, so the icon keeps whatever the holder last
            // had.
            if (item.isSign()) {
                helper.setVisible(R.id.tv_sign_day, true);
                helper.setVisible(R.id.iv_sign_no, false);
            } else {
                helper.setVisible(R.id.tv_sign_day, false);
                helper.setVisible(R.id.iv_sign_no, true);
            }
        }

        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.view_left_line, true);
        } else {
            helper.setGone(R.id.view_left_line, false);
        }

        // In a one-item list the single cell is both first and last, so both connector lines are
        // hidden.
        if ((getData().size() - 1) == helper.getAdapterPosition()) {
            helper.setGone(R.id.view_right_line, true);
        } else {
            helper.setGone(R.id.view_right_line, false);
        }

    }
}
