/*
 * Shows a paged list of balance records with pull-to-refresh and load-more. pageNum is shared
 * state: refresh resets it to 1, load-more increments it, and a failed load-more undoes the
 * increment. setBalanceDetailData uses pageNum to choose between replacing and appending. The
 * first query passes true to getBalanceDetail and later ones pass false. Each reply first settles
 * the refresh or load-more state, and only successful replies of type 1 then update the list.
 */
package com.quabenor.shangld.activity.mine;

import android.os.Bundle;
import android.view.View;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.BalanceDetailEntity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.adapter.BalanceRecordAdapter;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityBalanceDetailBinding;
import com.quabenor.shangld.viewmodel.MineVm;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额明细
 */
public class BalanceDetailActivity extends BaseA<ActivityBalanceDetailBinding, MineVm> {

    /**
     * Holds the rows currently shown; it is replaced on page 1 and appended to on later pages.
     */
    private List<BalanceDetailEntity.DataBean> dataBeans;
    private BalanceRecordAdapter recordAdapter;
    /**
     * Each request asks for ten rows, starting from page 1.
     */
    private int pageNum = 1, pageSize = 10;

    @Override
    public void initArgument(){
        dataBeans = new ArrayList<>();
    }

    @Override
    public void initFlow(){
        initRefreshLayout();
        // The adapter is set before the first query, so a reply does not meet a null
        // recordAdapter.
        detailAdapter();
        queryDetaildData(true);
    }
    //明细记录适配器
    private void detailAdapter() {
        recordAdapter = new BalanceRecordAdapter();
        binding.recyclerRecord.setAdapter(recordAdapter);
    }

    private void queryDetaildData(boolean b) {
        viewModel.getBalanceDetail(pageNum,pageSize,b);
    }

    private void initRefreshLayout() {
        binding.refreshHeader.setArrowResource(R.drawable.icon_down);
        binding.refreshLayoutView.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1, so the next successful reply replaces the list.
            pageNum = 1;
            queryDetaildData(false);
        });
        binding.refreshLayoutView.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request. For example, from page 2 it asks for page 3,
            // and a failed reply returns it to 2.
            pageNum ++;
            queryDetaildData(false);
        });
    }

    @Override
    public int initServerResponse(CommonResponse response){
        if(binding.refreshLayoutView.isRefreshing()){
            binding.refreshLayoutView.finishRefresh();
            // Re-enables load-more after a refresh in case an earlier page had ended paging.
            binding.refreshLayoutView.setNoMoreData(false);
        }else if(binding.refreshLayoutView.isLoading()){
            // A failed request steps the page back; a missing or empty page ends paging, and the footer shows no more data.
            if(!response.success()){
                pageNum--;
                binding.refreshLayoutView.finishLoadMore();
            }else if(response.getData() != null && ((BalanceDetailEntity)response.getData()).getData().size() != 0)
                binding.refreshLayoutView.finishLoadMore();
            else
                binding.refreshLayoutView.finishLoadMoreWithNoMoreData();
        }
        // Paging state was settled above for failed replies too; only successful ones change the
        // list.
        if(response.success()){
            switch (response._type){
                case 1:
                    setBalanceDetailData((BalanceDetailEntity) response.getData());
                    break;
            }
        }
        return 0;
    }

    //余额明细数据
    public void setBalanceDetailData(BalanceDetailEntity data) {
        // An empty later page keeps the list shown. The empty view appears when page 1 is empty
        // or nothing has been loaded.
        if(data!=null&&data.getData().size()>0){
            binding.layoutNo.setVisibility(View.GONE);
            binding.recyclerRecord.setVisibility(View.VISIBLE);
            // After a refresh pageNum is 1, so 10 new rows replace the old ones. At page 3 the new
            // rows are appended to the 20 already shown.
            if(pageNum == 1){
                dataBeans = data.getData();
            }else{
                dataBeans.addAll(data.getData());
            }
            // The adapter is given the whole list each time, not just the new page.
            recordAdapter.setNewInstance(dataBeans);
            recordAdapter.notifyDataSetChanged();
        }else if(pageNum > 1 && dataBeans.size() > 0)
            recordAdapter.setNewInstance(dataBeans);
        else{
            // A fresh empty list is used so that a later page does not append to stale rows.
            dataBeans = new ArrayList<>();
            recordAdapter.setNewInstance(dataBeans);
            binding.layoutNo.setVisibility(View.VISIBLE);
            binding.recyclerRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_balance_detail;
    }

    @Override
    public int initLayoutUpdate(CommonUI common) {
        return 0;
    }

    @Override
    public Class<MineVm> initVM(){
        return MineVm.class;
    }
}
