/*
 * Shows notification records read from ContactCusDao when the screen starts, with no network
 * request, and deletes a record on long press. The list loaded in initArgument is both handed to
 * the adapter and edited by the long-press handler. Storage and screen change together on each
 * deletion.
 */
package com.quabenor.shangld.activity.home;

import android.os.Bundle;
import android.view.View;

import com.quabenor.common.dao.ContactCusDao;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.ContactMsgEntity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.adapter.MsgNotifyAdapter;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityMsgNotifyBinding;
import com.quabenor.shangld.viewmodel.HomeVm;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class MsgNotifyActivity extends BaseA<ActivityMsgNotifyBinding, HomeVm> {

    private List<ContactMsgEntity> msgEntities;
    private MsgNotifyAdapter notifyAdapter;

    @Override
    public void initArgument() {
        // Loaded once; records added to storage later appear only when the screen is opened again.
        msgEntities = ContactCusDao.genInstance().getAllRecordData();
    }

    @Override
    public void initFlow() {
        initNotifyAdapter();
    }

    private void initNotifyAdapter() {
        notifyAdapter = new MsgNotifyAdapter();
        binding.notifyRecycler.setAdapter(notifyAdapter);
        // A null or empty list shows the empty view and gives the adapter no data.
        if (msgEntities != null && msgEntities.size() > 0) {
            binding.layoutNo.setVisibility(View.GONE);
            notifyAdapter.setNewInstance(msgEntities);
        } else {
            binding.layoutNo.setVisibility(View.VISIBLE);
        }

        // A long press shows the deleted toast first. It then removes the record from storage by
        // its id, removes the same position from the list, and redraws.
        notifyAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            ToastUtils.showShort(R.string.common_delete_suc);
            ContactCusDao.genInstance().deleteDataByID(msgEntities.get(position).getId());
            msgEntities.remove(position);
            notifyAdapter.notifyDataSetChanged();
            return false;
        });
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        // This screen requests nothing, so every response is ignored.
        return 0;
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_msg_notify;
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
