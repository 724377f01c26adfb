/*
 * Binds the steps of an OrderPDDetailEntity using the same rules as the JD step list. Steps get
 * one-based numbers from the adapter position, each shows its content, step 1 alone may show a
 * text detail, and the detailed value is loaded as an image.
 */
package com.quabenor.shangld.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.OrderPDDetailEntity;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class OrderTaskPDSAdapter extends BaseQuickAdapter<OrderPDDetailEntity.TaskStepsBean, BaseViewHolder> {
    public OrderTaskPDSAdapter() {
        super(R.layout.recycler_task_detail_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderPDDetailEntity.TaskStepsBean item) {
        helper.setText(R.id.step,""+(helper.getAdapterPosition()+1));
        helper.setText(R.id.tv_step_text,String.format(getContext().getResources().getString(R.string.order_which_step),(helper.getAdapterPosition() + 1)));
        helper.setText(R.id.tv_task_remark,item.getContent());

        // Step 1 keeps its text detail unless the value contains both http and jpg. Every other
        // step removes the text view.
        if (1 == item.getStepNumber()){
            if (item.getDetailed().contains("http") && (item.getDetailed().contains("jpg"))){
                helper.setGone(R.id.tv_task_detail,true);
            }else{
                helper.setGone(R.id.tv_task_detail,false);
                helper.setText(R.id.tv_task_detail,item.getDetailed());
            }
        }else{
            helper.setGone(R.id.tv_task_detail,true);
        }

        // This load runs for every step, whatever the checks above decided, so the image view
        // receives the detailed value even when that value is also shown as text.
        Glide.with(getContext()).load(item.getDetailed()).into((ImageView) helper.getView(R.id.iv_task_img));
    }
}
