/*
 * Renders a chat transcript in which each message fills either the right-side layout for the
 * user's own messages or the left-side layout for the other party. Text starting with img= is
 * treated as an image URL and shown in an image view instead of a text bubble. userId and userIcon
 * should be set before binding, because own-message avatars load userIcon and fall back to a head
 * drawable chosen by userId.
 */
package com.quabenor.shangld.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.ContactMsgEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class ContactMsgAdapter extends BaseQuickAdapter<ContactMsgEntity, BaseViewHolder> {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    private String userIcon;

    public ContactMsgAdapter() {
        super(R.layout.recycler_customer_chat_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ContactMsgEntity info) {
        // When isMoreThan is false the date header shows; when it is true the header is hidden.
        // The date text is set either way.
        if (!info.isMoreThan()) {
            baseViewHolder.setGone(R.id.tv_msg_date, false);

        } else {
            baseViewHolder.setGone(R.id.tv_msg_date, true);
        }
        baseViewHolder.setText(R.id.tv_msg_date, info.getDate());
        //判断消息是谁发的
        if (info.isMine()) {
            // Each branch sets visibility on both sides and both content views, since a recycled
            // holder may carry the opposite state.
            baseViewHolder.setGone(R.id.layout_left, true);
            baseViewHolder.setGone(R.id.layout_right, false);
            String message = info.getInfo();
            if (!TextUtils.isEmpty(message) && message.startsWith("img=")) {
                baseViewHolder.setGone(R.id.iv_right_img, false);
                baseViewHolder.setGone(R.id.tv_member_msg, true);
                // substring(4) drops the four-character prefix, so img=abc/a.png loads abc/a.png.
                Glide.with(getContext()).load(message.substring(4)).into((ImageView) baseViewHolder.getView(R.id.iv_right_img));
            } else {
                baseViewHolder.setGone(R.id.iv_right_img, true);
                baseViewHolder.setGone(R.id.tv_member_msg, false);
                baseViewHolder.setText(R.id.tv_member_msg, message);
            }
            Glide.with(getContext()).load(userIcon).error(ContextCompat.getDrawable(getContext(), AppUtil.getHeadRes(getContext(), userId))).into((ImageView) baseViewHolder.getView(R.id.iv_member));
        } else {
            // The other party's messages load no avatar here; only the text or image content is
            // bound.
            baseViewHolder.setGone(R.id.layout_left, false);
            baseViewHolder.setGone(R.id.layout_right, true);
            String message = info.getInfo();
            if (!TextUtils.isEmpty(message) && message.startsWith("img=")) {
                baseViewHolder.setGone(R.id.iv_left_img, false);
                baseViewHolder.setGone(R.id.tv_customer_msg, true);
                Glide.with(getContext()).load(message.substring(4)).into((ImageView) baseViewHolder.getView(R.id.iv_left_img));
            } else {
                baseViewHolder.setGone(R.id.iv_left_img, true);
                baseViewHolder.setGone(R.id.tv_customer_msg, false);
                baseViewHolder.setText(R.id.tv_customer_msg, message);
            }
        }

    }
}
