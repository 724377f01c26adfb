/*
 * Shows a ranking list for today, yesterday or the day before, chosen with a radio group.
 * initLazyFlow creates the adapter, wires the radio group and requests the list for the type held
 * in the type field. Each later check change rewrites type and sends a new request. Replies reach
 * initServerResponse, and a successful _type 1 reply goes to setMoneyRank, which shows either the
 * list or the empty layout.
 */
package com.quabenor.shangld.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.MmRankEntity;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.adapter.HomeMmRankAdapter;
import com.quabenor.shangld.base.BaseLF;
import com.quabenor.shangld.databinding.FragmentMmRankBinding;
import com.quabenor.shangld.viewmodel.HomeVm;

import java.util.List;

public class MmRankFragment extends BaseLF<FragmentMmRankBinding, HomeVm> {
    private HomeMmRankAdapter mmRankAdapter;
    /**
     * Starts as the today rank type. The radio listener overwrites it, and its current value is
     * sent with every request.
     */
    private int type = MainUtil.CBRankType.rankTType.getType();

    @Override
    public Class<HomeVm> initVM(){
        return HomeVm.class;
    }

    @Override
    public void initArgument(){

    }

    @Override
    public int initLayout(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState){
        return R.layout.fragment_mm_rank;
    }

    @Override
    protected void initLazyFlow(){
        // The adapter must exist before any reply reaches setMoneyRank, because that method calls
        // setNewInstance on it.
        initMmRankAdapter();
        getDateRankData();
        viewModel.getMmRankData(type);
    }

    private void initMmRankAdapter(){
        mmRankAdapter = new HomeMmRankAdapter();
        binding.rankRecycler.setAdapter(mmRankAdapter);
    }

    private void getDateRankData(){
        binding.rgRankMenu.setOnCheckedChangeListener((group,checkedId) -> {
            // A checked id outside these three cases leaves type unchanged, so the request below
            // repeats the previous type.
            switch(checkedId){
                case R.id.rb_today:
                    type = MainUtil.CBRankType.rankTType.getType();
                    break;
                case R.id.rb_yesterday:
                    type = MainUtil.CBRankType.rankYType.getType();
                    break;
                case R.id.rb_before_yesterday:
                    type = MainUtil.CBRankType.rankBType.getType();
                    break;
            }
            viewModel.getMmRankData(type);
        });
    }

    @Override
    public int initServerResponse(CommonResponse response){
        // Failed replies and any _type other than 1 are ignored, and the method always returns 0.
        if(response.success()){
            switch(response._type){
                case 1:
                    //服务器竞币榜数据
                    setMoneyRank((List<MmRankEntity>) response.getData());
                    break;
            }
        }
        return 0;
    }

    private void setMoneyRank(List<MmRankEntity> list){
        // A null or empty list hides the recycler and shows layoutNo. The adapter keeps whatever
        // items it had before.
        if(list != null && list.size() > 0){
            binding.rankRecycler.setVisibility(View.VISIBLE);
            binding.layoutNo.setVisibility(View.GONE);
            mmRankAdapter.setNewInstance(list);
        } else{
            binding.rankRecycler.setVisibility(View.GONE);
            binding.layoutNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI){
        return 0;
    }
}
