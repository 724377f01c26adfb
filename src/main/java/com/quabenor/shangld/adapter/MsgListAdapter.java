/*
 * Fills each message row with its title and body and with the push time, which goes through the
 * date helper before display. The row layout is fixed in the constructor, and no state is kept
 * between binds.
 */
package com.quabenor.shangld.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.MsgEntity;
import com.quabenor.common.utils.DateUtil;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class MsgListAdapter extends BaseQuickAdapter<MsgEntity, BaseViewHolder> {
    public MsgListAdapter() {
        super(R.layout.recycler_msg_notice_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MsgEntity item) {
        helper.setText(R.id.tv_msg_title,item.getTitle());
        helper.setText(R.id.tv_msg_content,item.getContent());
        helper.setText(R.id.tv_msg_date, DateUtil.dealDateFormat(item.getPushTime()));
    }
}
