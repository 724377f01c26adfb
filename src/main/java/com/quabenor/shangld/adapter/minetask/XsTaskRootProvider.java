/*
 * Binds the header rows of an expandable task list, one IndexInfoBean per row, and toggles their
 * children on tap. convert loads the app icon, shows the app name and the task money with a
 * leading plus, and sets the arrow from the expanded flag. onClick asks the owning node adapter to
 * expand or collapse that position, and the next bind redraws the arrow.
 */
package com.quabenor.shangld.adapter.minetask;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.UserIndexInfoEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class XsTaskRootProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_task_parent;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @Nullable BaseNode data) {
        final UserIndexInfoEntity.IndexInfoBean entity = (UserIndexInfoEntity.IndexInfoBean) data;
        ImageView taskIcon = holder.getView(R.id.task_icon);
        // If the icon load fails, app_logo is shown instead.
        Glide.with(getContext()).load(entity.getAppIcon()).error(R.drawable.app_logo).into(taskIcon);
        holder.setText(R.id.tv_task_name, entity.getAppName());
        // String concatenation: a task money of 1.5 renders as "+1.5".
        holder.setText(R.id.tv_add_money, "+" + entity.getTaskMoney());
        boolean isExpanded = entity.isExpanded();
        // The arrow helper gets 90 degrees and the current expansion flag, so the arrow's angle
        // mirrors whether children are shown.
        AppUtil.isExpand(holder.getView(R.id.iv_arrow), 90f, isExpanded);
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position);
    }
}
