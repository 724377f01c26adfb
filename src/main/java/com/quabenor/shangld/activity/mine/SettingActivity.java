/*
 * Shows account settings and handles binding a WeChat account. On start it reads the stored user
 * info to decide which rows are usable and how they are labeled. It also subscribes on the RxBus
 * for WeChat auth results, and an auth result with state type 2 sends its code to the server for
 * binding. A bind reply stores the returned user info, locks the WeChat and phone rows, and may
 * force a new login. The other reply type, and a successful phone check, reload the user info; the
 * subscription is disposed in onDestroy.
 */
package com.quabenor.shangld.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.IpInvalidDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.UserInfoEntity;
import com.quabenor.common.entity.resp.WxAuthResp;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.utils.RxBusUtil;
import com.quabenor.common.utils.SPUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.LoginActivity;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivitySettingBinding;
import com.quabenor.shangld.viewmodel.MineVm;
import com.quabenor.shangld.wxapi.WXEntryActivity;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 项目名称:shangld
 * 类的描述:设置页面
 */
public class SettingActivity extends BaseA<ActivitySettingBinding, MineVm> {
    /**
     * Stored user info read once at start; a tap on the password row reads it again to pick that
     * page's title.
     */
    private UserInfoEntity infoResp;
    /**
     * RxBus subscription for WeChat auth results, kept so onDestroy can end it.
     */
    private Disposable wxAuthDisposable;

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

    @Override
    public void initArgument() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void initFlow() {
        infoResp = AppUtil.getUserInfoResp(activity);
        // The WeChat row stays tappable only when a user is stored and no openId is linked yet;
        // with no stored user it is shown as bound and locked.
        if (infoResp != null && TextUtils.isEmpty(infoResp.getUserInfo().getOpenId())) {
            binding.llWechat.setEnabled(true);
            binding.llWechat.setClickable(true);
        } else {
            binding.tvWechat.setText(getResources().getString(R.string.phone_bd_wechat));
            binding.llWechat.setEnabled(false);
            binding.llWechat.setClickable(false);
        }

        // A user with no phone number gets no password row; with no stored user neither branch
        // runs.
        if (infoResp != null && TextUtils.isEmpty(infoResp.getUserInfo().getMemberPhone())) {
            binding.llPwd.setVisibility(View.GONE);
        } else if (infoResp != null) {
            binding.tvPhone.setText(infoResp.getUserInfo().getMemberPhone());
        }


        // A missing user is treated like isUpdatePassword 0, so the row offers to set a password.
        if (infoResp == null || infoResp.getUserInfo().getIsUpdatePassword() == 0) { //0设置密码；1修改密码
            binding.tvSettingPwd.setText(getResources().getString(R.string.setting_set_pwd));
        } else {
            binding.tvSettingPwd.setText(getResources().getString(R.string.setting_modify));
        }

        // The caller's "bindingWx" flag hides the password and phone rows regardless of the checks
        // above.
        if (getIntent().getBooleanExtra("bindingWx", false)) {// 根据微信绑定状态，隐藏修改密码和手机号
            binding.llPwd.setVisibility(View.GONE);
            binding.llPhone.setVisibility(View.GONE);
        }

        wxAuthDisposable = RxBusUtil.getInstance().toFlowable(WxAuthResp.class).subscribe(wxAuthResp -> {
            if (wxAuthResp != null) {
                // Only auth results with state type 2 are acted on here; WX_TYPE is set to 2 just
                // before this page sends its request.
                if (wxAuthResp.getStateType() == 2) {
                    viewModel.bindingWx(wxAuthResp.getCode());
                }
            }
        });
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        if (response.success()) {
            switch (response._type) {
                case 1:
                    UserInfoEntity resp = (UserInfoEntity) response.getData();
                    if (resp != null) {
                        ToastUtils.showShort(R.string.binding_suc);
                        // The new user info is saved, so later reads of the stored user see the
                        // binding.
                        SPUtil.putObject(activity, resp);
                        binding.tvWechat.setText(getResources().getString(R.string.phone_bd_wechat));
                        binding.llWechat.setEnabled(false);
                        binding.llWechat.setClickable(false);
                        binding.tvPhone.setText(resp.getUserInfo().getMemberPhone());
                        binding.llPhone.setEnabled(false);
                        binding.llPhone.setClickable(false);
                        // Any user state other than "0" shows a dialog that sends the user to the
                        // login page.
                        if (!resp.getUserInfo().getUserState().equals("0")) { // 状态无效的时候重新登录
                            new IpInvalidDialog(activity, () -> {
                                startActivity(LoginActivity.class);
                            }).show();
                        }
                    }
                    break;
                case 2:
                    // Reply type 2 triggers a fresh user info load.
                    viewModel.getUserInfoData(true);
                    break;
            }
        }
        return 0;
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.layout_exit:
                // Login is started first so that finishExceptActivity keeps it and closes every
                // other activity.
                startActivity(new Intent(activity, LoginActivity.class));
                AppManager.getAppManager().finishExceptActivity(LoginActivity.class);
                break;
            case R.id.ll_pwd:
                Intent pwd = new Intent(activity, ModifyPwdActivity.class);
                // The title follows the same rule as the row label: 0 means set, anything else
                // means modify.
                pwd.putExtra("title", infoResp.getUserInfo().getIsUpdatePassword() == 0
                        ? getResources().getString(R.string.setting_set_pwd) : getResources().getString(R.string.setting_modify));
                startActivity(pwd);
                break;
            case R.id.ll_phone:
                startActivityForResult(new Intent(activity, CheckPhoneActivity.class), MainUtil.bindingPhoneReqCode);
                break;
            case R.id.ll_wechat:
                // If WeChat is not installed and supported, a hint is shown and no request is
                // sent.
                if (!AppUtil.isWXAppInstalledAndSupported(this, "YOUR_WX_APP_ID")) {
                    ToastUtils.showShort(R.string.sy_login_wx);
                    return;
                }
                WXEntryActivity.WX_TYPE = 2;
                // 发送授权请求
                SendAuth.Req req = new SendAuth.Req();
                // Requests the user-info scope; this page picks up the outcome through the
                // subscription set up in initFlow.
                req.scope = "snsapi_userinfo"; //获取用户信息
                req.state = "none";
                AppUtil.getIWXAPI(activity).sendReq(req); //用户点击微信授权登录按钮
                break;
        }
    }

    @Override
    public Class<MineVm> initVM() {
        return MineVm.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == MainUtil.bindingPhoneReqCode && resultCode == RESULT_OK) {
            // Only a true "state" extra from CheckPhoneActivity triggers a user info reload.
            if(data.getBooleanExtra("state", false)) {
                viewModel.getUserInfoData(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before super ends the subscription, so no auth result reaches this page after
        // it is destroyed.
        if (wxAuthDisposable != null && !wxAuthDisposable.isDisposed()) {
            wxAuthDisposable.dispose();
        }
        super.onDestroy();
    }
}
