/*
 * Lists a friend's visit details. initFlow attaches an empty adapter first and then asks InviteVm
 * for the data. A successful type 1 response either fills the adapter or swaps the list for the
 * empty-state layout.
 */
package com.quabenor.shangld.activity.invite;

import android.os.Bundle;
import android.view.View;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.VisitDetailEntity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.adapter.VisitDetailAdapter;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityFriendDetailBinding;
import com.quabenor.shangld.viewmodel.InviteVm;

import java.util.ArrayList;
import java.util.List;

/**
 * content:集客
 */
public class FriendDetailListActivity extends BaseA<ActivityFriendDetailBinding, InviteVm> {
    /**
     * Created in initFriendAdapter before the request is sent, so it exists when the response
     * handler uses it.
     */
    private VisitDetailAdapter detailAdapter;
    private List<VisitDetailEntity> detailEntities;

    @Override
    public int initServerResponse(CommonResponse commonResp) {
        // A failed response changes no views, so the list keeps whatever it showed before.
        if (commonResp.success()) {
            switch (commonResp._type) {
                case 1://好友集客详情
                    // Replaces the empty placeholder list from initArgument with the server's
                    // list.
                    detailEntities = (List<VisitDetailEntity>) commonResp.getData();
                    // A null list and an empty list both lead to the empty-state layout.
                    if (detailEntities != null && detailEntities.size() > 0) {//集客成功
                        binding.recyclerDetail.setVisibility(View.VISIBLE);
                        binding.layoutNo.setVisibility(View.GONE);
                        //初始化友情检测信息
                        detailAdapter.setNewInstance(detailEntities);
                    } else {//无数据
                        binding.recyclerDetail.setVisibility(View.GONE);
                        binding.layoutNo.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
        return 0;
    }

    @Override
    public Class<InviteVm> initVM() {
        return InviteVm.class;
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_friend_detail;
    }

    @Override
    public void initArgument() {
        detailEntities = new ArrayList<>();
    }

    @Override
    public void initFlow() {
        initFriendAdapter();

        // The result comes back asynchronously through initServerResponse as type 1.
        viewModel.getFriendVisitInfo();
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

    /*-------------------adapter-------------------*/
    private void initFriendAdapter() {
        detailAdapter = new VisitDetailAdapter();
        binding.recyclerDetail.setAdapter(detailAdapter);
    }
}
