/*
 * Shows contact notification rows. The date is plain text, while the title and content sit inside
 * a JSON string that is parsed with the application's shared Gson instance on every bind.
 */
package com.quabenor.shangld.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.ContactMsgEntity;
import com.quabenor.common.entity.resp.MsgInfoEntity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.app.MyApplication;

import org.jetbrains.annotations.NotNull;

public class MsgNotifyAdapter extends BaseQuickAdapter<ContactMsgEntity, BaseViewHolder> {
    public MsgNotifyAdapter() {
        super(R.layout.recycler_notify_msg_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ContactMsgEntity item) {

        helper.setText(R.id.tv_msg_date, item.getDate());
        // Gson returns null for a null or empty input string, which is the case the check below
        // handles. Malformed JSON makes fromJson throw instead of returning null.
        MsgInfoEntity msg = MyApplication.gson.fromJson(item.getInfo(),MsgInfoEntity.class);
        // On null, this bind clears the title and content.
        if (msg != null){
            helper.setText(R.id.tv_notify_title,msg.getTitle());
            helper.setText(R.id.tv_notify_content,msg.getContent());
        } else {
            helper.setText(R.id.tv_notify_title,"");
            helper.setText(R.id.tv_notify_content,"");
        }
    }
}
