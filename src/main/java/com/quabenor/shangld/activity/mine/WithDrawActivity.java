/*
 * Lets the user pick a coin withdrawal amount and a payment method. Amount options come from
 * TestDataUtil and are listed through WithdrawAdapter; a tap records the chosen amount and marks
 * that row. The WeChat and Alipay rows toggle their select icons, and picking Alipay also opens
 * AlipayActivity. Server responses are not handled here.
 */
package com.quabenor.shangld.activity.mine;

import android.os.Bundle;
import android.view.View;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.WithdrawEntity;
import com.quabenor.common.utils.TestDataUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.adapter.WithdrawAdapter;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityWithdrawBinding;
import com.quabenor.shangld.viewmodel.MineVm;

import java.util.List;

/**
 * 项目名称:shangld
 * 类的描述:金币提现页面
 */
public class WithDrawActivity extends BaseA<ActivityWithdrawBinding, MineVm> {
    /**
     * Amount options, loaded in initArgument before initFlow builds the adapter from them.
     */
    private List<WithdrawEntity> withdrawEntities;
    private WithdrawAdapter adapter;
    /**
     * Amount of the last tapped option; null until a tap.
     */
    private String wdMoney;

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_withdraw;
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

    @Override
    public void initArgument() {
        withdrawEntities = TestDataUtil.getCoinWdList();
    }

    @Override
    public void initFlow() {
        initWithdrawAdapter();
    }

    private void initWithdrawAdapter() {
        adapter = new WithdrawAdapter(withdrawEntities);
        binding.wdRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, v, position) -> {
            if (withdrawEntities != null && withdrawEntities.size() > 0) {
                wdMoney = withdrawEntities.get(position).getMoney();
                // The lambda's adapter parameter hides the field, so this.adapter names the field;
                // notifyDataSetChanged redraws every row so each can reflect the new selected id.
                this.adapter.setId(position);
                this.adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        return 0;
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.layout_wechat:
                // Only the icons change here; exactly one of the two methods shows as selected.
                binding.ivWechat.setImageResource(R.drawable.icon_select_press);
                binding.ivAlipay.setImageResource(R.drawable.icon_select_normal);
                break;
            case R.id.layout_alipay:
                binding.ivWechat.setImageResource(R.drawable.icon_select_normal);
                binding.ivAlipay.setImageResource(R.drawable.icon_select_press);
                startActivity(AlipayActivity.class);
                break;
        }
    }

    @Override
    public Class<MineVm> initVM() {
        return MineVm.class;
    }
}
