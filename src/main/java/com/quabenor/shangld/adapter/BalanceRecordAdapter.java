/*
 * Binds one balance-change record per row: a type label, a formatted creation date, and a signed
 * amount whose sign and colour depend on the record type.
 */
package com.quabenor.shangld.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.BalanceDetailEntity;
import com.quabenor.common.utils.DateUtil;
import com.quabenor.common.utils.NumberUtil;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class BalanceRecordAdapter extends BaseQuickAdapter<BalanceDetailEntity.DataBean, BaseViewHolder> {
    public BalanceRecordAdapter() {
        super(R.layout.recycler_balance_detail_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, BalanceDetailEntity.DataBean info) {
        String remarks = "";
        // The object id is appended only when present. With id A1 the label becomes the type
        // string followed by " - A1".
        if (!TextUtils.isEmpty(info.getObjId())) {
            remarks = " - " + info.getObjId();
        }
        baseViewHolder.setText(R.id.tv_type, info.getmTypeString() + remarks);
        // common_date is used as a String.format pattern that receives the date produced by
        // DateUtil.dealDateFormat.
        baseViewHolder.setText(R.id.tv_date, String.format(getContext().getResources().getString(R.string.common_date), DateUtil.dealDateFormat(info.getCreateTime())));
        // Type -1 shows a minus amount in common_333. Every other type value, not just one
        // specific value, shows a plus amount in orange12.
        if (-1 == info.getType()) {
            baseViewHolder.setText(R.id.tv_balance, "- " + NumberUtil.removeTrim(info.getUmoney()));
            baseViewHolder.setTextColor(R.id.tv_balance, ContextCompat.getColor(getContext(),R.color.common_333));
        } else {
            baseViewHolder.setText(R.id.tv_balance, "+ " + NumberUtil.removeTrim(info.getUmoney()));
            baseViewHolder.setTextColor(R.id.tv_balance, ContextCompat.getColor(getContext(),R.color.orange12));
        }

    }
}
