/*
 * Lists the steps of a task. Rows are numbered from their adapter position, each shows the step's
 * content, and a text detail appears only for step number 1. Every row also loads the detailed
 * value as an image.
 */
package com.quabenor.shangld.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.OrderJDDetailEntity;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class OrderTaskJDSAdapter extends BaseQuickAdapter<OrderJDDetailEntity.TaskInfoBean.TaskStepsBean, BaseViewHolder> {
    public OrderTaskJDSAdapter() {
        super(R.layout.recycler_task_step_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderJDDetailEntity.TaskInfoBean.TaskStepsBean item) {
        // Position 0 shows as step 1, and the same one-based number fills the order_which_step
        // format.
        helper.setText(R.id.step,""+(helper.getAdapterPosition()+1));
        helper.setText(R.id.tv_step_text,String.format(getContext().getResources().getString(R.string.order_which_step),(helper.getAdapterPosition() + 1)));
        helper.setText(R.id.tv_task_remark,item.getContent());

        if (1 == item.getStepNumber()){
            // A detailed value containing both http and jpg counts as an image link, so the text
            // view is removed. Any other value is shown as text; for example, a link ending in png
            // stays visible as text.
            if (item.getDetailed().contains("http") && (item.getDetailed().contains("jpg"))){
                helper.setGone(R.id.tv_task_detail,true);
            }else{
                helper.setGone(R.id.tv_task_detail,false);
                helper.setText(R.id.tv_task_detail,item.getDetailed());
            }
        }else{
            helper.setGone(R.id.tv_task_detail,true);
        }

        Glide.with(getContext()).load(item.getDetailed()).into((ImageView) helper.getView(R.id.iv_task_img));
    }
}
