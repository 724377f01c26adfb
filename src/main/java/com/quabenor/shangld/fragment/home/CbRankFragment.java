/*
 * Shows a ranking list. On lazy start it creates the list adapter and asks HomeVm for the top
 * ranking. A successful reply with _type 2 then either fills the list or swaps in the empty
 * layout.
 */
package com.quabenor.shangld.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.CbRankEntity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.adapter.HomeCbRankAdapter;
import com.quabenor.shangld.base.BaseLF;
import com.quabenor.shangld.databinding.FragmentCbRankBinding;
import com.quabenor.shangld.viewmodel.HomeVm;

import java.util.List;

public class CbRankFragment extends BaseLF<FragmentCbRankBinding, HomeVm> {

    private HomeCbRankAdapter rankAdapter;

    @Override
    protected void initLazyFlow() {
        // The adapter has to exist before the request goes out, because setCBRankData writes the
        // reply into rankAdapter.
        initRankAdapter();
        viewModel.indexRankTop();
    }

    private void initRankAdapter() {
        rankAdapter = new HomeCbRankAdapter();
        binding.cbRecycler.setAdapter(rankAdapter);

    }

    @Override
    public void initArgument() {

    }

    @Override
    public int initServerResponse(CommonResponse response) {
        if (response.success()) {
            // Replies of any other type, and failed replies, are ignored here; the method returns
            // 0 in every case.
            if (response._type == 2) {
                setCBRankData((List<CbRankEntity>) response.getData());
            }
        }
        return 0;
    }

    private void setCBRankData(List<CbRankEntity> list) {
        // A null or empty list hides the recycler and shows layoutNo instead, so the old rows stay
        // in the adapter but are not visible.
        if (list != null && list.size() > 0) {
            binding.cbRecycler.setVisibility(View.VISIBLE);
            binding.layoutNo.setVisibility(View.GONE);
            rankAdapter.setNewInstance(list);
        } else {
            binding.cbRecycler.setVisibility(View.GONE);
            binding.layoutNo.setVisibility(View.VISIBLE);
            
        }
    }

    @Override
    public Class<HomeVm> initVM() {
        return HomeVm.class;
    }

    @Override
    public int initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_cb_rank;
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

}
