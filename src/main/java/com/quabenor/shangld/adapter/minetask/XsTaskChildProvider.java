/*
 * Binds and handles taps on the child rows of an expandable task list, where each node is a
 * XinshoujobBean showing task content and a button title. A tap passes the task's title and URL to
 * taskIntent on the static TaskSignActivity.activity, so that field must hold an activity before
 * any child row is clicked.
 */
package com.quabenor.shangld.adapter.minetask;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.UserIndexInfoEntity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.task.TaskSignActivity;

import org.jetbrains.annotations.NotNull;

public class XsTaskChildProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_rctask_child_list_item;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @Nullable BaseNode data) {
        if (data == null) {
            return;
        }
        // The cast expects only XinshoujobBean nodes here; any other node type reaching this
        // provider throws ClassCastException.
        final UserIndexInfoEntity.IndexInfoBean.XinshoujobBean childNode = (UserIndexInfoEntity.IndexInfoBean.XinshoujobBean) data;
        holder.setText(R.id.tv_task_content, childNode.getContent());
        holder.setText(R.id.tv_start_task, childNode.getButtontitle());
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        UserIndexInfoEntity.IndexInfoBean.XinshoujobBean childNode = (UserIndexInfoEntity.IndexInfoBean.XinshoujobBean) data;
        TaskSignActivity.activity.taskIntent(getContext(), childNode.getTitle(), childNode.getUrl());
    }
}
