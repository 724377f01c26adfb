/*
 * Renders one order row per OrderPDEntity.DataBean. Logo, total reward, title and formatted id are
 * set first. The status is then matched against MainUtil.PDType values to set the type icon and
 * the tv_type_state text. Some states show a progress string built from getRNumber and getNumber,
 * and layout_jxz is shown only for JXZ. A status matching none of the branches keeps the icon and
 * text the recycled holder last had.
 */
package com.quabenor.shangld.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.OrderPDEntity;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.utils.NumberUtil;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class TaskOrderPDAdapter extends BaseQuickAdapter<OrderPDEntity.DataBean, BaseViewHolder> {
    public TaskOrderPDAdapter() {
        super(R.layout.recycler_orders_pd_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderPDEntity.DataBean item) {
        Glide.with(getContext()).load(item.getTtLogo()).into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_coins, NumberUtil.removeTrim(item.getTotalReward()));
        helper.setText(R.id.tv_task_title, item.getTitle());
        helper.setText(R.id.tv_task_id, String.format(getContext().getResources().getString(R.string.order_task_id), item.getId() + ""));
        if (MainUtil.PDType.DSH.getType() == item.getStatus()) {
            helper.setImageResource(R.id.iv_type_icon, R.drawable.icon_sh_zhong);
            helper.setText(R.id.tv_type_state, getContext().getResources().getString(R.string.order_pd_dsh));
        } else if (MainUtil.PDType.JXZ.getType() == item.getStatus()) {
            helper.setImageResource(R.id.iv_type_icon, R.drawable.icon_jx_zhong);
            // order_pd_state is filled with rNumber and then number, both as strings; e.g. 3 and
            // 10 become the arguments "3" and "10".
            helper.setText(R.id.tv_type_state, String.format(getContext().getResources().getString(R.string.order_pd_state), item.getRNumber() + "", item.getNumber() + ""));


        } else if (MainUtil.PDType.SHZ.getType() == item.getStatus()) {
            helper.setImageResource(R.id.iv_type_icon, R.drawable.icon_ywc);
            helper.setText(R.id.tv_type_state, getContext().getResources().getString(R.string.mine_cd));//产单复审中
        } else if (MainUtil.PDType.ZCZ.getType() == item.getStatus()) {
            // ZCZ splits on arbitrationNum. Any nonzero count shows the ywc icon with mine_zt.
            // Zero shows the sh_zhong icon with the same rNumber/number progress text as JXZ.
            if (item.getArbitrationNum() != 0) {
                helper.setImageResource(R.id.iv_type_icon, R.drawable.icon_ywc);
                helper.setText(R.id.tv_type_state, getContext().getResources().getString(R.string.mine_zt));
            } else {
                helper.setImageResource(R.id.iv_type_icon, R.drawable.icon_sh_zhong);
                helper.setText(R.id.tv_type_state, String.format(getContext().getResources().getString(R.string.order_pd_state), item.getRNumber() + "", item.getNumber() + ""));
            }

        } else if (MainUtil.PDType.JJ.getType() == item.getStatus()) {
            // JJ shares the ywc icon with SHZ and YWC and differs only in its text, order_9.
            helper.setImageResource(R.id.iv_type_icon, R.drawable.icon_ywc);
            helper.setText(R.id.tv_type_state, getContext().getResources().getString(R.string.order_9));
            //已经完成
        } else if (MainUtil.PDType.YWC.getType() == item.getStatus()) {
            helper.setImageResource(R.id.iv_type_icon, R.drawable.icon_ywc);
            helper.setText(R.id.tv_type_state, getContext().getResources().getString(R.string.mine_done));
        }

        if (MainUtil.PDType.JXZ.getType() == item.getStatus()) {//进行中，该view才显示
            helper.setGone(R.id.layout_jxz, false);
        } else {
            // Every status other than JXZ hides layout_jxz, so a recycled row never keeps it from
            // an earlier item.
            helper.setGone(R.id.layout_jxz, true);
        }
    }
}
