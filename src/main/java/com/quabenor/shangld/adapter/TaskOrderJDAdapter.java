/*
 * Renders one order row per OrderJDEntity.DataBean. Price, logo, title and formatted task id come
 * straight from the item. The status is then matched against MainUtil.PDStateType values to choose
 * the type icon, the tv_type_state badge text and background, and the tv_state text. A second,
 * separate status check decides which of the action views tv_apply_zc and tv_commit_pz is shown. A
 * status matching none of the listed types leaves the icon, badge and state views as the recycled
 * holder last had them.
 */
package com.quabenor.shangld.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.OrderJDEntity;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.utils.NumberUtil;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class TaskOrderJDAdapter extends BaseQuickAdapter<OrderJDEntity.DataBean, BaseViewHolder> {
    public TaskOrderJDAdapter() {
        super(R.layout.recycler_orders_jd_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderJDEntity.DataBean item) {
        helper.setText(R.id.tv_coins, NumberUtil.removeTrim(item.getUnitPrice()));
        Glide.with(getContext()).load(item.getLogo()).into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_task_title, item.getTitle());
        // The task id is turned into a string before it fills the order_task_id format.
        helper.setText(R.id.tv_task_id, String.format(getContext().getResources().getString(R.string.order_task_id), item.getTaskId() + ""));

        // The badge view is fetched once because every status branch sets both its background and
        // its text.
        TextView textView = helper.getView(R.id.tv_type_state);
        if (MainUtil.PDStateType.JXZ.getType() == item.getStatus()) {
            helper.setImageResource(R.id.iv_type_icon, R.drawable.icon_jx_zhong);
            textView.setBackgroundResource(R.drawable.bg_circle_green_10dp);
            textView.setText(getContext().getResources().getString(R.string.order_2));
            helper.setText(R.id.tv_state, getContext().getResources().getString(R.string.order_jd_state1));
        } else if (MainUtil.PDStateType.SHZ.getType() == item.getStatus()) {
            helper.setImageResource(R.id.iv_type_icon, R.drawable.icon_sh_zhong);
            textView.setBackgroundResource(R.drawable.bg_circle_light_red2_10dp);
            textView.setText(getContext().getResources().getString(R.string.order_3));
            helper.setText(R.id.tv_state, getContext().getResources().getString(R.string.order_jd_state2));
        } else if (MainUtil.PDStateType.ZCZ.getType() == item.getStatus()) {
            helper.setImageResource(R.id.iv_type_icon, R.drawable.icon_zc_zhong);
            textView.setText(getContext().getResources().getString(R.string.order_4));
            textView.setBackgroundResource(R.drawable.bg_circle_blue_10dp);
            helper.setText(R.id.tv_state, getContext().getResources().getString(R.string.order_jd_state4));
        } else if (MainUtil.PDStateType.YWC.getType() == item.getStatus()) {
            helper.setImageResource(R.id.iv_type_icon, R.drawable.icon_ywc);
            // Within the YWC status, eventType 4 and eventType 3 each pick their own state text
            // and both use the order_10 badge. Any other eventType, including 0, falls back to
            // order_jd_state5 with order_5. All three cases get the gray background set after this
            // branch.
            if (item.getEventType() != 0 && item.getEventType() == 4) {
                helper.setText(R.id.tv_state, getContext().getResources().getString(R.string.order_jd_state6));
                textView.setText(getContext().getResources().getString(R.string.order_10));
            } else if (item.getEventType() != 0 && item.getEventType() == 3) {
                helper.setText(R.id.tv_state, getContext().getResources().getString(R.string.order_jd_state7));
                textView.setText(getContext().getResources().getString(R.string.order_10));
            } else {
                helper.setText(R.id.tv_state, getContext().getResources().getString(R.string.order_jd_state5));
                textView.setText(getContext().getResources().getString(R.string.order_5));
            }
            textView.setBackgroundResource(R.drawable.bg_circle_gray_10dp);
        } else if (MainUtil.PDStateType.JJ_ZCQ.getType() == item.getStatus()) {
            helper.setImageResource(R.id.iv_type_icon, R.drawable.icon_no_pass);
            textView.setBackgroundResource(R.drawable.bg_circle_dark_gray_10dp);
            textView.setText(getContext().getResources().getString(R.string.order_9));
            helper.setText(R.id.tv_state, getContext().getResources().getString(R.string.order_jd_state3));
        } else if (MainUtil.PDStateType.CLOSE.getType() == item.getStatus()) {
            helper.setImageResource(R.id.iv_type_icon, R.drawable.icon_no_pass);
            textView.setBackgroundResource(R.drawable.bg_circle_dark_gray_10dp);
            textView.setText(getContext().getResources().getString(R.string.order_8));
            helper.setText(R.id.tv_state, getContext().getResources().getString(R.string.order_10));
        }


        //已经拒绝仲裁  可以申请仲裁
        if (MainUtil.PDStateType.JJ_ZCQ.getType() == item.getStatus()) {
            // At most one of the two action views is visible: this status shows tv_apply_zc, the
            // next branch shows tv_commit_pz, and every other status hides both.
            helper.setGone(R.id.tv_apply_zc, false);
            helper.setGone(R.id.tv_commit_pz, true);
        } else if (MainUtil.PDType.JXZ.getType() == item.getStatus()) {
            helper.setGone(R.id.tv_apply_zc, true);
            helper.setGone(R.id.tv_commit_pz, false);

        } else {
            // Hiding both here stops a recycled row from keeping an action view left over from an
            // earlier item.
            helper.setGone(R.id.tv_apply_zc, true);
            helper.setGone(R.id.tv_commit_pz, true);

        }
    }
}
