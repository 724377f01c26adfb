/*
 * Shows each scratch-card task as a single image: convert loads the task's icon URL with Glide
 * into iv_scratch of recycler_scratch_item.
 */
package com.quabenor.shangld.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.ScratchListEntity;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class ScratchListAdapter extends BaseQuickAdapter<ScratchListEntity.GuaGualeTask, BaseViewHolder> {
    public ScratchListAdapter() {
        super(R.layout.recycler_scratch_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ScratchListEntity.GuaGualeTask item) {
        ImageView imageView = helper.getView(R.id.iv_scratch);
        // centerCrop scales the image to cover the whole view and trims the overflow, so icons of
        // any aspect ratio fill iv_scratch.
        Glide.with(getContext()).load(item.getIcon()).centerCrop().into(imageView);
    }
}
