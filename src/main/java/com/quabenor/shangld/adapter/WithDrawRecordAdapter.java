/*
 * Lists withdrawal records, each row showing date, state, amount and, for some states, a reason.
 * The state number picks the text color, and AppUtil.getWDState turns it into the label. States 3
 * and 4 with a remark reveal layout_reason. The constructor accepts an initial data list, which
 * the other adapters in this package do not.
 */
package com.quabenor.shangld.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.WithDrawRecordEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.shangld.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WithDrawRecordAdapter extends BaseQuickAdapter<WithDrawRecordEntity, BaseViewHolder> {
    public WithDrawRecordAdapter(@Nullable List<WithDrawRecordEntity> data) {
        super(R.layout.recycler_withdraw_record_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, WithDrawRecordEntity item) {
        // createTime has "T" replaced by a space and is cut to 19 characters ("yyyy-MM-dd
        // HH:mm:ss"). A null or shorter value throws, which is caught, and tv_date is cleared.
        try {
            helper.setText(R.id.tv_date, item.getCreateTime().replace("T", " ").substring(0, 19));
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.tv_date, "");
        }

        // State 0 is drawn in orange2, and every other state in common_888.
        if (item.getState() == 0) {
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.orange2));
        } else {
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.common_888));
        }

        //拒绝或者不通过
        if ((item.getState() == 3 || item.getState() == 4) && !TextUtils.isEmpty(item.getRemark())) {
            // The reason block needs both state 3 or 4 and a non-empty remark. Otherwise it is
            // hidden, so a recycled row never shows a stale reason.
            helper.setGone(R.id.layout_reason, false);
            helper.setText(R.id.tv_reason, item.getRemark());
        } else {
            helper.setGone(R.id.layout_reason, true);
        }
        // The state label text comes from AppUtil.getWDState, separately from the color chosen
        // above.
        helper.setText(R.id.tv_state, AppUtil.getWDState(item.getState()));
        // The amount is prefixed with "+ ￥", e.g. 10 shows as "+ ￥10".
        helper.setText(R.id.tv_withdraw_money, "+ ￥" + item.getCmoney());


    }
}
