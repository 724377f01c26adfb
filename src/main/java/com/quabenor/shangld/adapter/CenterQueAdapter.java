/*
 * Binds a help-center list row by loading the entry's icon into the row image with Glide and
 * putting its help name in the title.
 */
package com.quabenor.shangld.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.CenterListEntity;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class CenterQueAdapter extends BaseQuickAdapter<CenterListEntity, BaseViewHolder> {
    public CenterQueAdapter() {
        super(R.layout.recycler_center_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CenterListEntity info) {
        ImageView ivQue = baseViewHolder.getView(R.id.iv_que_icon);
        // The app logo replaces the icon when the load fails.
        Glide.with(getContext()).load(info.getIcon()).error(R.drawable.app_logo).into(ivQue);
        baseViewHolder.setText(R.id.tv_que_title, info.getHelpName());
    }
}
