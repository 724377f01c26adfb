/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more, and
 * shows an empty-state layout when nothing has been loaded. The first load and both gestures call
 * MineVm.withdrawRecord, and each result comes back through initServerResponse as response type 1.
 * The listeners and the response handling share pageNum: refresh resets it to 1, load-more
 * increments it, and a failed load-more rolls it back so that the next attempt asks for the same
 * page.
 */
package com.quabenor.shangld.activity.mine;

import android.os.Bundle;
import android.view.View;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.WithDrawRecordEntity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.adapter.WithDrawRecordAdapter;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityWithdrawRecordBinding;
import com.quabenor.shangld.viewmodel.MineVm;

import java.util.ArrayList;
import java.util.List;

public class WithDrawDetailActivity extends BaseA<ActivityWithdrawRecordBinding, MineVm> {

    /**
     * pageNum starts at 1; in setWithdrawRecord page 1 replaces the list and higher pages append
     * to it.
     */
    private int pageNum = 1, pageSize = 10;
    private List<WithDrawRecordEntity> recordEntities;
    private WithDrawRecordAdapter recordAdapter;

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public void initArgument() {
        recordEntities = new ArrayList<>();
    }

    @Override
    public void initFlow() {
        recordAdapter = new WithDrawRecordAdapter(new ArrayList<>());
        binding.recyclerRecord.setAdapter(recordAdapter);
        binding.refreshHeader.setArrowResource(R.drawable.icon_down);
        binding.refreshLayoutView.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            viewModel.withdrawRecord(pageNum, pageSize, false);
        });
        binding.refreshLayoutView.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            viewModel.withdrawRecord(pageNum, pageSize, false);
        });
        // Only this first load passes true as the last argument; both gestures pass false.
        viewModel.withdrawRecord(pageNum, pageSize, true);
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        if (response.success() && response._type == 1) {
            List<WithDrawRecordEntity> recordEntities = (List<WithDrawRecordEntity>) response.getData();
            setWithdrawRecord(recordEntities);
        } else if (response._type == 1) {
            // A failed refresh only stops the refresh indicator, so the records already shown stay
            // in place.
            if (binding.refreshLayoutView.isRefreshing()) binding.refreshLayoutView.finishRefresh();
            else if (binding.refreshLayoutView.isLoading()) {
                // Undoes the increment from the load-more listener. For example, a failed request
                // for page 3 leaves pageNum at 2, so the next pull asks for page 3 again.
                pageNum--;
                binding.refreshLayoutView.finishLoadMore();
            }
        }
        return 0;
    }

    public void setWithdrawRecord(List<WithDrawRecordEntity> recordEntities) {
        if (binding.refreshLayoutView.isRefreshing()) binding.refreshLayoutView.finishRefresh();
        else if (binding.refreshLayoutView.isLoading()) binding.refreshLayoutView.finishLoadMore();
        if (recordEntities != null && recordEntities.size() > 0) {
            binding.layoutNo.setVisibility(View.GONE);
            binding.recyclerRecord.setVisibility(View.VISIBLE);
            // On page 1 the field takes over the returned list itself, and later pages are
            // appended to that same list.
            if (pageNum == 1) this.recordEntities = recordEntities;
            else this.recordEntities.addAll(recordEntities);
            recordAdapter.setNewInstance(this.recordEntities);
            recordAdapter.notifyDataSetChanged();
        } else {
            // An empty page after earlier data keeps the shown records; the empty-state layout
            // appears only when nothing has been loaded yet.
            if (this.recordEntities.size() > 0) recordAdapter.setNewInstance(this.recordEntities);
            else {
                binding.layoutNo.setVisibility(View.VISIBLE);
                binding.recyclerRecord.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Class<MineVm> initVM() {
        return MineVm.class;
    }
}
