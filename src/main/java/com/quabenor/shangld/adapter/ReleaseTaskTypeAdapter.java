/*
 * Binds task type choices as a logo and a title, with the logo falling back to the app logo
 * drawable when the image fails to load. The layout is fixed, and no state is kept between binds.
 */
package com.quabenor.shangld.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.TaskTypeEntity;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class ReleaseTaskTypeAdapter extends BaseQuickAdapter<TaskTypeEntity.TaskTypesBean, BaseViewHolder> {

    public ReleaseTaskTypeAdapter() {
        super(R.layout.recycler_task_type_child_item);
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, TaskTypeEntity.TaskTypesBean item) {
        Glide.with(getContext()).load(item.getLogo()).error(R.drawable.app_logo).into((ImageView) helper.getView(R.id.iv_task_logo));
        helper.setText(R.id.tv_type_name,item.getTitle());
    }
}
