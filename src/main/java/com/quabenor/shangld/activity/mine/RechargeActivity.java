/*
 * Lists the recharge packages, lets the user pick one and a payment method, then starts the
 * payment. getRechargeTc loads the packages (response type 1), and the first one is preselected.
 * The confirm button sends userRecharge with the chosen id and method, and its answer (type 2)
 * carries either an Alipay order string or WeChat pay parameters as JSON. Alipay runs on a worker
 * thread and reports back through mHandler, while WeChat is started by sending a PayReq.
 */
package com.quabenor.shangld.activity.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.RechargeEntity;
import com.quabenor.common.entity.resp.WeChatPayEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.adapter.RechargeAdapter;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityRechargeBinding;
import com.quabenor.shangld.pay.PayResult;
import com.quabenor.shangld.viewmodel.MineVm;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/*
* 充值
* */
public class RechargeActivity extends BaseA<ActivityRechargeBinding, MineVm> {

    /**
     * Starts false, so WeChat is the method until the Alipay row is tapped.
     */
    private boolean isAlipay;
    /**
     * Message code for the Alipay result that is posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    private List<RechargeEntity> rechargeEntities;
    private RechargeAdapter adapter;
    /**
     * Stays 0 until the list arrives, and is sent as 0 if confirm is tapped before then.
     */
    private int rechargeId;//选中的充值金额的ID
    private String rechargeMoney;

    @Override
    public void initArgument() {
    }

    @Override
    public void initFlow() {
        initRechargeAdapter();
        viewModel.getRechargeTc();

        binding.headVw.setConditionListener(view -> {
            startActivity(BalanceDetailActivity.class);
        });
    }

    private void initRechargeAdapter() {
        // Built with a null list; the real data is set by setNewInstance when type 1 arrives.
        adapter = new RechargeAdapter(rechargeEntities);
        binding.buyRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores clicks while no list has arrived.
            if (rechargeEntities == null || rechargeEntities.size() <= 0) return;

            rechargeMoney = rechargeEntities.get(position).getMoney();
            rechargeId = rechargeEntities.get(position).getId();

            // The adapter highlights by id, so the whole list is redrawn after the id changes.
            this.adapter.setId(rechargeEntities.get(position).getId());
            this.adapter.notifyDataSetChanged();
            refreshBtn();
        });
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.layout_wechat: //微信
                isAlipay = false;
                binding.ivWechat.setImageResource(R.drawable.icon_select_press);
                binding.ivAlipay.setImageResource(R.drawable.icon_select_normal);

                break;
            case R.id.layout_alipay: //支付宝
                isAlipay = true;
                binding.ivWechat.setImageResource(R.drawable.icon_select_normal);
                binding.ivAlipay.setImageResource(R.drawable.icon_select_press);
                break;
            case R.id.tv_confirm_recharge:
                // The method code is 0 for Alipay and 1 for WeChat.
                viewModel.userRecharge(rechargeId, isAlipay ? 0 : 1);
                break;
            case R.id.custom:
                startActivity(ContactCusActivity.class);
                break;
        }
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        if (response.success()) {
            switch (response._type) {
                case 1: {
                    rechargeEntities = (List<RechargeEntity>) response.getData();
                    adapter.setNewInstance(rechargeEntities);

                    // The first package is preselected and the button label filled in; an empty
                    // list leaves the earlier selection.
                    if (rechargeEntities != null && rechargeEntities.size() > 0) {
                        rechargeMoney = rechargeEntities.get(0).getMoney();
                        rechargeId = rechargeEntities.get(0).getId();
                        adapter.setId(rechargeEntities.get(0).getId());
                        adapter.notifyDataSetChanged();
                        refreshBtn();
                    }
                    break;
                }
                case 2: {
                    // The response text is read as Alipay or WeChat data according to isAlipay at
                    // the moment the response arrives.
                    if (isAlipay) {
                        alipayToPay(response.getMsg());
                    } else {
                        WeChatPayEntity wechatEntity = MyApplication.gson.fromJson(response.getMsg(), WeChatPayEntity.class);
                        weChatPay(wechatEntity);
                    }
                    break;
                }
            }
        }
        return 0;
    }

    private void refreshBtn(){
        // The selected amount fills the recharge_confirm format string.
        binding.tvConfirmRecharge.setText(String.format(getResources().getString(R.string.recharge_confirm), rechargeMoney));
    }

    private void alipayToPay(String orderInfo){
        // An empty order string means no payment configuration came back, so the user is told and
        // nothing starts.
        if(TextUtils.isEmpty(orderInfo)){
            ToastUtils.showShort(R.string.pay_config_null);
            return;
        }

        // payV2 blocks until the Alipay flow ends, so it runs on its own thread, and its result
        // map reaches the main thread through mHandler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            KLog.d("msp", result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void weChatPay(WeChatPayEntity wechatEntity) {
        // An entity without an appid is rejected before any request is built.
        if(wechatEntity == null || TextUtils.isEmpty(wechatEntity.getAppid())){
            ToastUtils.showShort(R.string.pay_config_null);
            return;
        }

        PayReq request = new PayReq();
        request.appId = wechatEntity.getAppid();
        // Fields are copied one to one from the server's entity, and extData is the fixed text
        // APP.
        request.extData = "APP";
        request.nonceStr = wechatEntity.getNoncestr();
        request.packageValue = wechatEntity.getPackageX();
        request.partnerId = wechatEntity.getPartnerid();
        request.prepayId = wechatEntity.getPrepayid();
        request.timeStamp = wechatEntity.getTimestamp();
        request.sign = wechatEntity.getSign();
        AppUtil.getIWXAPI(activity).sendReq(request);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showShort(String.format(getResources().getString(R.string.pay_success), payResult));
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.showShort(String.format(getResources().getString(R.string.pay_failed), payResult));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    public Class<MineVm> initVM() {
        return MineVm.class;
    }

    @Override
    public int initLayout(Bundle bundle) {
        return R.layout.activity_recharge;
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }
}
