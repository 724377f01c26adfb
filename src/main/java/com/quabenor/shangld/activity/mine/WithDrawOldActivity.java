/*
 * Lets the user pick a withdrawal package and apply for a withdrawal, and shows the current
 * balance and a support contact that can be copied. The package list is requested in initFlow and
 * arrives as response type 2, which checks the first package and stores its id in moneyId. Item
 * clicks then move both the check and the id. The withdraw button sends moneyId and withType
 * through MineVm.userApplyWD. A success (type 3) requests fresh user info, and that reply (type 1)
 * stores it and redisplays the balance.
 */
package com.quabenor.shangld.activity.mine;

import android.os.Bundle;
import android.view.View;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.NewVersionEntity;
import com.quabenor.common.entity.resp.UserInfoEntity;
import com.quabenor.common.entity.resp.WithDrawOldEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.ClipboardUtil;
import com.quabenor.common.utils.NumberUtil;
import com.quabenor.common.utils.SPUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.adapter.WithDrawTCAdapter;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityExchangeWithdrawBinding;
import com.quabenor.shangld.viewmodel.MineVm;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class WithDrawOldActivity extends BaseA<ActivityExchangeWithdrawBinding, MineVm> {

    private List<WithDrawOldEntity> withDrawResps;
    private WithDrawTCAdapter tcAdapter;
    /**
     * moneyId stays -1 until a package is selected, either by the first list load or by a click,
     * and the withdraw button refuses to submit while it is -1.
     */
    private int withType = 0, moneyId = -1;
    private NewVersionEntity version;
    private String hintContent;

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_exchange_withdraw;
    }

    @Override
    public void initArgument() {

    }

    @Override
    public void initFlow() {
        viewModel.tixiantaocan();
        UserInfoEntity resp = AppUtil.getUserInfoResp(activity);
        // Shows the balance from the stored user info until a fresh copy arrives; only the
        // refreshed value goes through NumberUtil.formatNumber.
        if (resp != null)
            binding.tvCanWithdrawalsMoney.setText(resp.getUserInfo().getTmoney());
        version = AppUtil.getNewVersionResp(activity);
        // The support contact from the stored version info is inserted into the draw_hint text,
        // and clicking tv_draw_custom_qq copies the same value.
        binding.tvDrawCustomQq.setText(String.format(getResources().getString(R.string.draw_hint), version.getSupplyQQ()));
        tcAdapter = new WithDrawTCAdapter(new ArrayList<>());
        binding.recyclerMoney.setAdapter(tcAdapter);
        tcAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (withDrawResps != null && withDrawResps.size() > 0) {
                // The clicked package's id becomes the one sent with the withdrawal request.
                moneyId = withDrawResps.get(position).getId();
                // only the clicked package stays checked
                for (int index = 0; index < withDrawResps.size(); index++) {
                    WithDrawOldEntity withDrawResp = withDrawResps.get(index);
                    withDrawResp.setCheck(index == position);
                    withDrawResps.set(index, withDrawResp);
                }
                tcAdapter.setNewInstance(withDrawResps);
                tcAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        if (commonUI != null && commonUI._code != 0) {
            // A UI code of 10040 opens AlipayActivity; other non-zero codes are ignored here.
            if (commonUI._code == 10040)
                startActivity(AlipayActivity.class);
        }
        return 0;
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        if (response.success()) {
            switch (response._type) {
                case 1:
                    UserInfoEntity resp = (UserInfoEntity) response.getData();
                    if (resp != null) {
                        binding.etAccount.setText("");
                        // Stores the refreshed user info through SPUtil and clears the account
                        // field before updating the balance.
                        SPUtil.putObject(activity, resp);
                        binding.tvCanWithdrawalsMoney.setText(NumberUtil.formatNumber(resp.getUserInfo().getTmoney()));
                        return 0;
                    }
                case 2:
                    withDrawResps = (List<WithDrawOldEntity>) response.getData();
                    if (withDrawResps != null && withDrawResps.size() > 0) {
                        WithDrawOldEntity resp1 = withDrawResps.get(0);
                        // Preselecting the first package gives moneyId a valid id, so the user can
                        // withdraw without clicking a package; a null or empty list leaves moneyId
                        // unchanged.
                        moneyId = resp1.getId();
                        resp1.setCheck(true);
                        withDrawResps.set(0, resp1);
                        tcAdapter.setNewInstance(withDrawResps);
                    }
                    break;
                case 3:
                    ToastUtils.showShort(R.string.draw_suc);
                    // Refetches user info so the balance reflects the withdrawal; the reply is
                    // handled as type 1 above.
                    viewModel.getUserInfoData(true);
                    break;
            }
        }
        return 0;
    }

    @Override
    public Class<MineVm> initVM() {
        return MineVm.class;
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.tv_draw_custom_qq:
                ClipboardUtil.getInstance(activity).copyText("CopyQQ", version.getSupplyQQ());
                ToastUtils.showShort("复制QQ成功");
                break;
            case R.id.tv_withdraw:
                // Shows a toast and sends nothing while either value is still -1.
                if (-1 == withType || -1 == moneyId) {
                    ToastUtils.showShort("请选择提现方式或提现金额");
                    return;
                }
                viewModel.userApplyWD(moneyId, withType);
                break;
            case R.id.tv_money_detail:
                startActivity(BalanceDetailActivity.class);
                break;
            case R.id.tv_withdrawdes_records:
                startActivity(WithDrawDetailActivity.class);
                break;
        }
    }
}
