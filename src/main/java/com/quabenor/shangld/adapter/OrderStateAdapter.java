/*
 * Binds order rows, each with the member name, avatar, creation time, an optional image and a
 * status badge. The numeric status is compared in turn against the JXZ, SHZ, YWC, JJ_ZCQ, ZCZ and
 * CLOSE types. The matching branch sets the badge colour and text and decides which of four
 * trailing views stay visible: tv_state_operation, tv_commit_pz, tv_coins and tv_state. Each
 * branch sets all four, because rows are recycled. The unit price appears only under YWC, JJ_ZCQ
 * and CLOSE.
 */
package com.quabenor.shangld.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.OrderStateEntity;
import com.quabenor.common.utils.DateUtil;
import com.quabenor.common.utils.MainUtil.PDStateType;
import com.quabenor.common.utils.NumberUtil;
import com.quabenor.common.view.GlideRoundTransform;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class OrderStateAdapter extends BaseQuickAdapter<OrderStateEntity.DataBean, BaseViewHolder> {
    public OrderStateAdapter() {
        super(R.layout.recycler_order_state_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderStateEntity.DataBean item) {
        helper.setText(R.id.tv_state_title,item.getMemberName());
        Glide.with(getContext()).load(item.getLogo()).into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_state_time, DateUtil.dealDateFormat(item.getCreateTime()));
        // The image block is removed when the URL is null or empty. The load below runs only for a
        // non-empty URL and rounds the corners with a radius of 3.
        helper.setGone(R.id.layout_img, TextUtils.isEmpty(item.getvImgs()));
        if (!TextUtils.isEmpty(item.getvImgs())){
            RequestOptions requestOptions = new RequestOptions().transform(new GlideRoundTransform(getContext(), 3));
            Glide.with(getContext()).load(item.getvImgs()).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_task_img));
        }

        // This is the status badge; every branch below sets both its background and its text.
        TextView tv_state = helper.getView(R.id.tv_type_state);
        // JXZ: only tv_state is shown, holding the order_jx text. The operation view, tv_commit_pz
        // and the price are all removed.
        if(PDStateType.JXZ.getType() == item.getStatus()){ //进行中
            tv_state.setBackgroundResource(R.drawable.bg_circle_green_10dp);
            tv_state.setText(getContext().getResources().getString(R.string.order_2));
            helper.setGone(R.id.tv_state_operation, true);
            helper.setGone(R.id.tv_commit_pz, true);
            helper.setGone(R.id.tv_coins, true);
            helper.setGone(R.id.tv_state, false);
            helper.setText(R.id.tv_state, getContext().getResources().getString(R.string.order_jx));
        }else if (PDStateType.SHZ.getType() == item.getStatus()){ //审核中
            tv_state.setBackgroundResource(R.drawable.bg_circle_light_red2_10dp);
            tv_state.setText(getContext().getResources().getString(R.string.order_3));
            helper.setGone(R.id.tv_coins, true);
            helper.setGone(R.id.tv_state, true);
            helper.setGone(R.id.tv_commit_pz, true);
            helper.setGone(R.id.tv_state_operation, false);
        }else if (PDStateType.YWC.getType() == item.getStatus()){ //已完成
            tv_state.setBackgroundResource(R.drawable.bg_circle_gray_10dp);

            // Event type 4 hides the price and event type 3 shows it, each with its own badge
            // text. Any other value, 0 included, takes the plain completed text and shows the
            // price.
            if(item.getEventType() != 0 && item.getEventType() == 4){//4 感谢评论
                tv_state.setText(getContext().getResources().getString(R.string.order_jd_state7));
                helper.setGone(R.id.tv_coins, true);
            }else if(item.getEventType() != 0 && item.getEventType() == 3){//3 优质评论
                tv_state.setText(getContext().getResources().getString(R.string.order_jd_state6));
                helper.setGone(R.id.tv_coins, false);
            }else{ //已完成
                tv_state.setText(getContext().getResources().getString(R.string.order_5));
                helper.setGone(R.id.tv_coins, false);
            }

            helper.setGone(R.id.tv_state_operation, true);

            helper.setGone(R.id.tv_state, true);
            helper.setGone(R.id.tv_commit_pz, true);
            // This runs after the visibility choice, so for event type 4 the text is filled while
            // the view stays gone.
            helper.setText(R.id.tv_coins, NumberUtil.removeTrim(item.getUnitPrice()));
        }else if (PDStateType.JJ_ZCQ.getType() == item.getStatus()){ //拒绝认领,去认领
            tv_state.setBackgroundResource(R.drawable.bg_circle_gray_10dp);
            tv_state.setText(getContext().getResources().getString(R.string.order_9));
            helper.setGone(R.id.tv_state_operation, true);
            helper.setGone(R.id.tv_state, true);
            helper.setGone(R.id.tv_commit_pz, true);
            helper.setGone(R.id.tv_coins, false);
            helper.setText(R.id.tv_coins, NumberUtil.removeTrim(item.getUnitPrice()));
        } else if (PDStateType.ZCZ.getType() == item.getStatus()){ //代认领
            tv_state.setBackgroundResource(R.drawable.bg_circle_blue_10dp);
            tv_state.setText(getContext().getResources().getString(R.string.order_4));
            helper.setGone(R.id.tv_state_operation, true);
            helper.setGone(R.id.tv_coins, true);
            helper.setGone(R.id.tv_state, true);
            helper.setGone(R.id.tv_commit_pz, false);
            if (item.getIsPdrSub()!=0){
                helper.setVisible(R.id.tv_commit_pz,true);
                helper.setBackgroundResource(R.id.tv_commit_pz,R.drawable.bg_rect_radius_light_gray_solid_20dp);
            }else{
                helper.setBackgroundResource(R.id.tv_commit_pz,R.drawable.bg_circle_light_yellow_20dp_border);
            }
        }else if (PDStateType.CLOSE.getType() == item.getStatus()){   //已关闭
            tv_state.setBackgroundResource(R.drawable.bg_circle_gray_10dp);
            tv_state.setText(getContext().getResources().getString(R.string.order_8));
            helper.setGone(R.id.tv_state_operation, true);
            helper.setGone(R.id.tv_state, true);
            helper.setGone(R.id.tv_commit_pz, true);
            helper.setGone(R.id.tv_coins, false);
            helper.setText(R.id.tv_coins, NumberUtil.removeTrim(item.getUnitPrice()));
        }

    }
}
