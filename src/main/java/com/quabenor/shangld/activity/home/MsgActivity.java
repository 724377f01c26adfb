/*
 * Message home screen: it requests the message list and shows either the list or an empty view.
 * Taps are routed to notices, locally stored notifications, customer service and the help center.
 * The header's condition action only shows an all-read toast and sends no request.
 */
package com.quabenor.shangld.activity.home;

import android.os.Bundle;
import android.view.View;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.MsgEntity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.AllNoticeActivity;
import com.quabenor.shangld.activity.mine.ContactCusActivity;
import com.quabenor.shangld.adapter.MsgListAdapter;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityMsgBinding;
import com.quabenor.shangld.viewmodel.HomeVm;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class MsgActivity extends BaseA<ActivityMsgBinding, HomeVm> {

    private MsgListAdapter listAdapter;
    private List<MsgEntity> msgEntities;

    @Override
    public void initArgument() {
        // Non-null before any response arrives; a type 1 response replaces it with the response
        // list.
        msgEntities = new ArrayList<>();
    }

    @Override
    public void initFlow() {
        headerSetAllRead();
        initMsgAdapter();
        //请求-消息-数据
        viewModel.getHomeMsgList(1, true);
    }

    /**
     * Hooks the header's condition view; pressing it shows the toast and changes no message state.
     */
    private void headerSetAllRead() {
        binding.headVw.setConditionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showShort("全部已读");
            }
        });
    }

    private void initMsgAdapter() {
        listAdapter = new MsgListAdapter();
        binding.msgRecycler.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            // The notice block and the more-messages link both open the full notice list.
            case R.id.layout_notice:
                startActivity(AllNoticeActivity.class);
                break;
            // Opens the list of notification records kept in local storage.
            case R.id.layout_notify:
                startActivity(MsgNotifyActivity.class);
                break;
            case R.id.tv_more_msg:
                startActivity(AllNoticeActivity.class);
                break;
            case R.id.layout_customer://联系客服
                startActivity(ContactCusActivity.class);
                break;
            case R.id.layout_help_center://帮助中心
                startActivity(HelpCenterActivity.class);
                break;
        }
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        // A failed response changes nothing on screen.
        if (!response.success()) return 0;
        switch (response._type) {
            case 1:
                msgEntities = (List<MsgEntity>) response.getData();
                // A non-empty list hides the empty view and replaces the adapter data; a null or
                // empty one shows the empty view and leaves the adapter's data unchanged.
                if (msgEntities != null && msgEntities.size() > 0) {
                    binding.layoutNo.setVisibility(View.GONE);
                    listAdapter.setNewInstance(msgEntities);
                } else {
                    binding.layoutNo.setVisibility(View.VISIBLE);
                }
        }

        return 0;
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_msg;
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

    @Override
    public Class<HomeVm> initVM() {
        return HomeVm.class;
    }

}
