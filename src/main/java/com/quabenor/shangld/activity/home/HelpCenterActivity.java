/*
 * Lists help-center question categories from the view model and opens the question screen for a
 * tapped category. The category id is passed as the "type" extra that HelpCenterQueActivity reads.
 * Click positions index into the stored category list.
 */
package com.quabenor.shangld.activity.home;

import android.os.Bundle;
import android.view.View;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.CenterListEntity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.mine.ContactCusActivity;
import com.quabenor.shangld.adapter.CenterQueAdapter;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityHelpCenterBinding;
import com.quabenor.shangld.viewmodel.HomeVm;

import java.util.List;

public class HelpCenterActivity extends BaseA<ActivityHelpCenterBinding, HomeVm> {
    private CenterQueAdapter queAdapter;
    /**
     * Latest category list from a type 1 response, stored even when empty; while it is null or
     * empty, taps do nothing.
     */
    private List<CenterListEntity> listEntities;

    @Override
    public void initArgument() {

    }

    @Override
    public void initFlow() {
        viewModel.getCenterQueList();
        setQueAdapter();

    }

    private void setQueAdapter() {
        queAdapter = new CenterQueAdapter();
        binding.queRecycler.setAdapter(queAdapter);
        // Only taps on the item's layout_task_raiders child reach the listener below.
        queAdapter.addChildClickViewIds(R.id.layout_task_raiders);
        queAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (listEntities == null || listEntities.size() <= 0) return;
            Bundle bundle = new Bundle();
            // The category id goes in as "type"; HelpCenterQueActivity falls back to 0 when it is
            // absent.
            bundle.putInt("type", listEntities.get(position).getId());
            startActivity(HelpCenterQueActivity.class, bundle);
        });
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.layout_my_customer://联系客服
                startActivity(ContactCusActivity.class);
                break;
        }
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        if (!response.success()) return 0;
        switch (response._type) {
            case 1:
                listEntities = (List<CenterListEntity>)response.getData();
                // A null or empty list leaves whatever the adapter showed before, and this screen
                // has no empty view for it.
                if (listEntities != null && listEntities.size() > 0) {
                    queAdapter.setNewInstance(listEntities);
                }
                break;
        }
        return 0;
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_help_center;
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
