/*
 * Drives the login screen for SMS-code, password and WeChat login through UserVm. initArgument
 * clears the stored login entity and access token. initFlow then requests the phone-state
 * permission, which supplies the device id, subscribes to WeChat auth events on the RxBus,
 * prefills the last phone and switches to password mode. ViewModel results arrive by code:
 * initLayoutUpdate handles errors and the phone-binding redirect, and initServerResponse handles a
 * sent code, a successful login and a stored object. A result from BindingPhoneActivity either
 * reruns WeChat login with the bound phone and code or clicks the login button again.
 */
package com.quabenor.shangld.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.quabenor.common.data.ApiAddress;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.ProtocolDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.LoginEntity;
import com.quabenor.common.entity.resp.UserInfoEntity;
import com.quabenor.common.entity.resp.WxAuthResp;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.DeviceUtil;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.utils.RxBusUtil;
import com.quabenor.common.utils.SPUtil;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.mine.BindingPhoneActivity;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityLoginCodeBinding;
import com.quabenor.shangld.viewmodel.UserVm;
import com.quabenor.shangld.wxapi.WXEntryActivity;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Description:登陆页
 */
public class LoginActivity extends BaseA<ActivityLoginCodeBinding, UserVm> {

    //设备id
    private String deviceId;
    //微信授权实体类
    private WxAuthResp authResp;
    //是否是密码登陆
    private boolean isPwdLogin = false;
    //是否点击同意用户协议
    private boolean isAgree = true;
    //微信授权事件订阅
    private Disposable wxAuthDisposable;


    /**
     * Removes the saved LoginEntity, keyed by its class name, and the ACCESS_TOKEN entry, so each
     * visit to this screen starts with no stored session.
     */
    @Override
    public void initArgument() {
        SPUtil.deleteKeyData(activity, LoginEntity.class.getName());
        SPUtil.deleteKeyData(activity, "ACCESS_TOKEN");
    }

    @Override
    public void initFlow() {
        // The device id is only set inside the permission callback, so until the grant it stays
        // null wherever it is passed on.
        initCheckPermission();

        wxLogin();
        // Starts in act type 1; the tv_login_type click below runs with isPwdLogin still false, so
        // it switches to password mode and act type 2.
        viewModel.initActType(1);



        //默认填入上次登陆用户的手机号
        UserInfoEntity userInfoResp = AppUtil.getUserInfoResp(activity);
        if (userInfoResp != null && userInfoResp.getUserInfo() != null)
            binding.etPhone.setText(userInfoResp.getUserInfo().getMemberPhone());
        binding.tvLoginType.callOnClick();

        // The back button is shown only when the caller passed oneKey as the string "1".
        if ("1".equals(getIntent().getStringExtra("oneKey")))
            binding.layoutBack.setVisibility(View.VISIBLE);
        viewModel.getNewVersion(3);
    }


    //微信登陆
    @SuppressLint("CheckResult")
    private void wxLogin() {
        // Only events with stateType 1 are treated as login auth. The auth is kept for reuse after
        // phone binding, and the view model's current SMS code and phone are sent along with the
        // auth code.
        wxAuthDisposable = RxBusUtil.getInstance().toFlowable(WxAuthResp.class).subscribe(authResp -> {
            if (authResp != null && authResp.getStateType() == 1) {
                this.authResp = authResp;
                viewModel.wxLogin(authResp.getCode(), viewModel.smsCode.get(), viewModel.smsPhone.get(), deviceId, AppUtil.getChannelName(activity, false));
            }
        });
    }


    //动态权限申请
    @SuppressLint("CheckResult")
    private void initCheckPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // On denial, the app's system settings page for this package opens and the login screen
        // closes; on grant, the device id is stored both here and in the view model.
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(aBoolean -> {
                    if (!aBoolean) {
                        ToastUtils.showShort(R.string.not_permission);
                        //启动应用的设置
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                        finish();
                    } else
                        viewModel.deviceId.set(deviceId = DeviceUtil.getDeviceId(activity));
                });
    }


    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        // Code -1 carries a message string in _obj. Codes -2 and -3 both open phone binding,
        // passing the code as type, and the result returns to onActivityResult under
        // bindingPhoneReqCode.
        if (commonUI != null)
            switch (commonUI._code) {
                case -1:
                    ToastUtils.showShort((String) commonUI._obj);
                    break;
                case -2:
                case -3://未绑定手机号，跳转绑定页
                    Intent intent = new Intent(activity, BindingPhoneActivity.class);
                    intent.putExtra("login", "login");
                    intent.putExtra("type", commonUI._code);
                    intent.putExtra("device", deviceId);
                    startActivityForResult(intent, MainUtil.bindingPhoneReqCode);

                    break;
                default:
                    break;
            }
        return 0;
    }

    @Override
    public int initServerResponse(CommonResponse commonResponse) {
        if (!commonResponse.success())
            return 0;
        // Type 1 means a code was sent, so the countdown starts. Type 2 is a successful login: the
        // LoginEntity goes to preferences and to the application, and its access token and the
        // entered phone are saved under their own keys before MainActivity opens. Type 3 only
        // saves the returned object.
        switch (commonResponse._type) {
            case 1:
                ToastUtils.showShort(R.string.login_send_code_suc);
                viewModel.startCuntTime();
                break;
            case 2:
                ToastUtils.showShort(R.string.pwd_login_suc);
                SPUtil.putObject(activity, commonResponse.getData());
                MyApplication.getApp().setLoginEntity((LoginEntity) commonResponse.getData());
                SPUtil.setString(activity, "ACCESS_TOKEN", ((LoginEntity) commonResponse.getData()).getAccess_token());
                SPUtil.setString(activity, "USER_PHONE", viewModel.smsPhone.get());
                // Posting to a Handler starts MainActivity on a later pass of the main loop, after
                // this callback has returned.
                new Handler().post(() ->
                        startActivity(MainActivity.class));
                break;
            case 3:
                SPUtil.putObject(activity, commonResponse.getData());
                break;
            default:
                break;
        }

        return 0;
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.tv_privacy:
            case R.id.tv_user_protocol:
                ProtocolDialog protocolDialog = new ProtocolDialog(activity);
                protocolDialog.setListener(new ProtocolDialog.DialogDisListener() {
                    @Override
                    public void agreeProtocol(int type) {
                        // Dialog type 1 opens the user agreement and type 2 opens the privacy
                        // policy. Each URL is the H5 base address from the stored new-version
                        // reply followed by an ApiAddress path.
                        if (1 == type) {
                            WebViewActivity.getInstanceActivity(activity, AppUtil.getNewVersionResp(activity).getH5yhxy() + ApiAddress.userAgreement, getResources().getString(R.string.common_protocol));
                        } else if (2 == type) {
                            WebViewActivity.getInstanceActivity(activity, AppUtil.getNewVersionResp(activity).getH5yhxy() + ApiAddress.privacyPolicy, getResources().getString(R.string.common_privacy));
                        }
                    }

                    @Override
                    public void dialogDismiss() {

                    }
                });
                protocolDialog.show();
            case R.id.is_agree:
                isAgree = binding.isAgree.isChecked();
                break;
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_wechat://微信登录
                // WeChat login is refused until the view model's agreement flag is set, and also
                // when the WeChat app check fails.
                if (!viewModel.isCheckBtn.get()) {
                    ToastUtils.showShort(R.string.agree_text);
                    return;
                }
                if (!AppUtil.isWXAppInstalledAndSupported(this, "YOUR_WX_APP_ID")) {
                    ToastUtils.showShort(R.string.sy_login_wx);
                    return;
                }
                // The static WX_TYPE is set to 1 before the auth request goes out; the request
                // asks for the snsapi_userinfo scope.
                WXEntryActivity.WX_TYPE = 1;
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "none";
                AppUtil.getIWXAPI(activity).sendReq(req);

                break;
            case R.id.tv_login_type://登陆方式（验证码/密码）
                // Toggles between the modes. Password mode hides the SMS block, shows the password
                // field, relabels the switch for SMS and sets act type 2; SMS mode does the
                // reverse and sets act type 1.
                if (!isPwdLogin) {
                    isPwdLogin = true;
                    binding.layoutSms.setVisibility(View.GONE);
                    binding.etLoginPwd.setVisibility(View.VISIBLE);
                    binding.tvLoginType.setText(getResources().getString(R.string.login_type_sms));
                    viewModel.initActType(2);
                } else {
                    isPwdLogin = false;
                    binding.layoutSms.setVisibility(View.VISIBLE);
                    binding.etLoginPwd.setVisibility(View.GONE);
                    binding.tvLoginType.setText(getResources().getString(R.string.login_type_pwd));
                    viewModel.initActType(1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the binding request is handled. With both smsCode and phone
        // present, WeChat login is retried with the earlier auth code; otherwise a non-empty
        // verify extra triggers the normal login button.
        if(requestCode == MainUtil.bindingPhoneReqCode && resultCode == RESULT_OK){
            String smsCode = data.getStringExtra("smsCode");
            String phone = data.getStringExtra("phone");
            String verify = data.getStringExtra("verify");
            if (!TextUtils.isEmpty(smsCode) && !TextUtils.isEmpty(phone))
                viewModel.wxLogin(authResp.getCode(), smsCode, phone, deviceId, AppUtil.getChannelName(activity, false));
            else if (!TextUtils.isEmpty(verify))
                binding.tvLogin.callOnClick();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before super ends the RxBus subscription, so auth events no longer reach this
        // activity once it is destroyed.
        if (wxAuthDisposable != null)
            wxAuthDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public Class<UserVm> initVM() {
        return UserVm.class;
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_login_code;
    }
}
