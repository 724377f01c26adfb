/*
 * Lists the steps of a task: each row shows its step number, a formatted step heading, the step's
 * text content and an image loaded from the step's detailed field.
 */
package com.quabenor.shangld.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.TaskDetailEntity;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class TaskDetailAdapter extends BaseQuickAdapter<TaskDetailEntity.TaskInfoBean.TaskStepsBean, BaseViewHolder> {
    public TaskDetailAdapter() {
        super(R.layout.recycler_task_detail_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TaskDetailEntity.TaskInfoBean.TaskStepsBean item) {
        // Both labels use position + 1, so the first row shows 1 and fills order_which_step with
        // 1.
        helper.setText(R.id.step, (helper.getAdapterPosition() + 1) + "");
        helper.setText(R.id.tv_step_text, String.format(getContext().getResources().getString(R.string.order_which_step), (helper.getAdapterPosition() + 1)));
        helper.setText(R.id.tv_task_remark, item.getContent());
        // The value of getDetailed is the image source Glide loads into iv_task_img.
        Glide.with(getContext()).load(item.getDetailed()).into((ImageView) helper.getView(R.id.iv_task_img));

    }
}
