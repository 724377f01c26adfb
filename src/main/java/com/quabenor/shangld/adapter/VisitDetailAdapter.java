/*
 * Lists visiting friends: each row loads the member's avatar into a CircleImageView with Glide and
 * shows the member name.
 */
package com.quabenor.shangld.adapter;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.VisitDetailEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.view.CircleImageView;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class VisitDetailAdapter extends BaseQuickAdapter<VisitDetailEntity, BaseViewHolder> {
    public VisitDetailAdapter() {
        super(R.layout.recycler_friend_detail_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, VisitDetailEntity item) {

        CircleImageView imageView = helper.getView(R.id.iv_avatar);
        // The member id is turned into a String for AppUtil.getHeadRes, and the drawable it picks
        // is shown if the avatar URL fails to load.
        RequestBuilder<Drawable> builder = Glide.with(getContext()).load(item.getMemberIcon()).error(ContextCompat.getDrawable(getContext(), AppUtil.getHeadRes(getContext(), "" + item.getMemberId())));
        builder.into(imageView);

        // The member name is set as given.
        helper.setText(R.id.tv_username, item.getMemberName());


    }
}
