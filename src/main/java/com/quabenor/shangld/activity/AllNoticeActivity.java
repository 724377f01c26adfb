/*
 * Shows the home message list in a RecyclerView. initFlow attaches the adapter and then asks
 * HomeVm for page 1 with the loading flag set. The reply comes back through initServerResponse,
 * where type 1 either fills the adapter or shows the empty layout.
 */
package com.quabenor.shangld.activity;

import android.os.Bundle;
import android.view.View;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.MsgEntity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.adapter.MsgListAdapter;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityAllNoticeBinding;
import com.quabenor.shangld.viewmodel.HomeVm;

import java.util.ArrayList;
import java.util.List;

public class AllNoticeActivity extends BaseA<ActivityAllNoticeBinding, HomeVm> {

    //消息适配器
    private MsgListAdapter listAdapter;
    /**
     * Starts as an empty list; each successful type-1 reply replaces it, possibly with null.
     */
    private List<MsgEntity> msgEntities;


    @Override
    public void initArgument() {
        msgEntities = new ArrayList<>();
    }

    @Override
    public void initFlow() {
        initMsgAdapter();

        // The adapter is built before this request because the reply handler writes into
        // listAdapter.
        viewModel.getHomeMsgList(1,true);
    }

    /**
     * 初始化消息适配器
     */
    private void initMsgAdapter() {
        listAdapter = new MsgListAdapter();
        binding.msgRecycler.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener((view,parent,position) -> {


        });
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        // A failed reply leaves the list and the empty layout as they are; every path returns 0.
        if (!response.success())
            return 0;

        if (response._type == 1) {
            msgEntities = (List<MsgEntity>) response.getData();
            // A null or empty list only shows layoutNo, so rows already in the adapter stay where
            // they are.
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
    public Class<HomeVm> initVM() {
        return HomeVm.class;
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_all_notice;
    }
}
