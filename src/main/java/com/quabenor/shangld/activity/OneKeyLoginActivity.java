/*
 * Login screen offering carrier one-key login, SMS login and WeChat login, each ending in
 * view-model calls whose results come back through initServerResponse and initLayoutUpdate. On
 * start it clears any stored login entity and token, and asks for phone-state permission so it can
 * read a device id. A WeChat tap sends an auth request, and the code comes back as an RxBus
 * WxAuthResp event that triggers wxLogin. A UI code of -2 or -3 detours through
 * BindingPhoneActivity, whose result repeats wxLogin with the kept code plus the entered phone;
 * response types 1 and 2 save the login and open MainActivity.
 */
package com.quabenor.shangld.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.quabenor.common.data.ApiAddress;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.ProtocolDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.LoginEntity;
import com.quabenor.common.entity.resp.WxAuthResp;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.DeviceUtil;
import com.quabenor.common.utils.ForebackUtil;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.utils.RxBusUtil;
import com.quabenor.common.utils.SPUtil;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.mine.BindingPhoneActivity;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ShanyanActivityLoginBinding;
import com.quabenor.shangld.third.ConfigUtils;
import com.quabenor.shangld.viewmodel.UserVm;
import com.quabenor.shangld.wxapi.WXEntryActivity;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginActivity extends BaseA<ShanyanActivityLoginBinding, UserVm> {

    /**
     * Filled only when READ_PHONE_STATE is granted; until then it is null and is passed as null to
     * wxLogin and to the binding screen.
     */
    private String deviceId;
    /**
     * Latest WeChat auth event with state type 3; onActivityResult reuses its code after phone
     * binding.
     */
    private WxAuthResp authResp;
    /**
     * Mirrors the is_agree checkbox after each click; starts true and gates only the one-key
     * button, not WeChat.
     */
    private boolean isAgree = true;
    /**
     * Disposed in onDestroy so the event bus stops delivering auth events to this screen once it
     * is destroyed.
     */
    private Disposable wxAuthDisposable;

    @Override
    public int initLayout(Bundle bundle) {
        return R.layout.shanyan_activity_login;
    }

    @Override
    public Class<UserVm> initVM() {
        return UserVm.class;
    }

    @Override
    public void initArgument() {
        initCheckPermission();
        //初始化回调监听
        ForebackUtil.init((Application) getApplicationContext());
        //清除之前的缓存
        SPUtil.deleteKeyData(activity, LoginEntity.class.getName());
        // With the saved token removed, a later SplashActivity start sends the user to a login
        // screen rather than MainActivity, until a new login stores a token.
        SPUtil.deleteKeyData(activity, "ACCESS_TOKEN");
    }

    @Override
    @SuppressLint("CheckResult")
    public void initFlow() {
        binding.loginAway.ivPhone.setVisibility(View.VISIBLE);
        // Only events with state type 3 are handled, the value onClickView writes to
        // WXEntryActivity.WX_TYPE before sending the request; the view model's current SMS code
        // and phone fields go along with the auth code.
        wxAuthDisposable = RxBusUtil.getInstance().toFlowable(WxAuthResp.class).subscribe(bean -> {
            if (bean != null && bean.getStateType() == 3) {
                authResp = bean;
                viewModel.wxLogin(bean.getCode(), viewModel.smsCode.get(), viewModel.smsPhone.get(), deviceId, AppUtil.getChannelName(activity, false));
            }
        });
        viewModel.getNewVersion(3);
    }

    @SuppressLint("CheckResult")
    private void initCheckPermission() {
        // Denied: a toast, the system app-details page for this package, and this screen closes.
        // Granted: the device id is read for later login calls.
        new RxPermissions(this).request(Manifest.permission.READ_PHONE_STATE).subscribe(aBoolean -> {
            if (!aBoolean) {
                ToastUtils.showShort(R.string.not_permission);
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                finish();
            } else {
                deviceId = DeviceUtil.getDeviceId(activity);
            }
        });
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.iv_phone:
            // Both the phone icon and the SMS text open LoginActivity with extra oneKey set to
            // "1".
            case R.id.tv_sms_login:
                Intent smsLi = new Intent(activity, LoginActivity.class);
                smsLi.putExtra("oneKey", "1");
                startActivity(smsLi);
                break;

            case R.id.tv_one_key_login:
                if (!isAgree) {
                    ToastUtils.showShort("请勾选同意用户协议和隐私政策");
                    return;
                }
                // The auth page theme is built from the view model's isCheckBtn flag, while the
                // check above uses isAgree; it is set before openLoginActivity so the page opens
                // with it.
                OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getCJSConfig(getApplicationContext(), viewModel.isCheckBtn.get()));
                openLoginActivity();
                break;

            case R.id.tv_user_protocol:
            case R.id.tv_privacy:
                ProtocolDialog dialog = new ProtocolDialog(activity);
                dialog.setListener(new ProtocolDialog.DialogDisListener() {
                    @Override
                    public void agreeProtocol(int position) {
                        // Position 1 opens the user agreement and 2 the privacy policy, each built
                        // from the version response's h5yhxy base plus a path from ApiAddress;
                        // other positions do nothing.
                        if (1 == position) {
                            WebViewActivity.getInstanceActivity(activity, AppUtil.getNewVersionResp(activity).getH5yhxy() + ApiAddress.userAgreement,
                                    getResources().getString(R.string.common_protocol));
                        } else if (2 == position) {
                            WebViewActivity.getInstanceActivity(activity, AppUtil.getNewVersionResp(activity).getH5yhxy() + ApiAddress.privacyPolicy,
                                    getResources().getString(R.string.common_privacy));
                        }
                    }

                    @Override
                    public void dialogDismiss() {

                    }
                });
                dialog.show();
                break;

            case R.id.iv_wechat:
                // WeChat login needs isCheckBtn set and a supported WeChat app installed; if
                // either check fails, a toast is shown and nothing is sent.
                if (!viewModel.isCheckBtn.get()) {
                    ToastUtils.showShort(R.string.agree_text);
                    return;
                }
                if (!AppUtil.isWXAppInstalledAndSupported(this, "YOUR_WX_APP_ID")) {
                    ToastUtils.showShort(R.string.sy_login_wx);
                    return;
                }
                WXEntryActivity.WX_TYPE = 3;
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "none";
                AppUtil.getIWXAPI(activity).sendReq(req);
                break;

            case R.id.is_agree:
                isAgree = binding.isAgree.isChecked();
                break;

            default:
                break;
        }
    }

    @Override
    public int initLayoutUpdate(CommonUI ui) {
        if (ui != null) {
            // Codes -3 and -2 both open the binding screen, passing the code as "type"; its answer
            // returns through onActivityResult under bindingPhoneReqCode.
            if (ui._code == -3 || ui._code == -2) {
                Intent intent = new Intent(activity, BindingPhoneActivity.class);
                intent.putExtra("login", "login");
                intent.putExtra("type", ui._code);
                intent.putExtra("device", deviceId);
                startActivityForResult(intent, MainUtil.bindingPhoneReqCode);
            }
        }
        return 0;
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        if (response.success()) {
            switch (response._type) {
                case 3:
                    // Type 3 only stores the returned data; no navigation follows.
                    SPUtil.putObject(activity, response.getData());
                    break;

                case 1:
                case 2:
                    // Types 1 and 2 carry a LoginEntity: it is saved as an object and set on the
                    // application, and its access token and the SMS phone field are stored under
                    // ACCESS_TOKEN and USER_PHONE.
                    ToastUtils.showShort(R.string.pwd_login_suc);
                    SPUtil.putObject(activity, response.getData());
                    MyApplication.getApp().setLoginEntity((LoginEntity) response.getData());
                    SPUtil.setString(activity, "ACCESS_TOKEN", ((LoginEntity) response.getData()).getAccess_token());
                    SPUtil.setString(activity, "USER_PHONE", viewModel.smsPhone.get());

                    // Posted to this thread's looper, so navigation and finish run after this
                    // response callback returns.
                    new Handler().post(() -> {
                        startActivity(MainActivity.class);
                        //一键登录页完成登录要销毁一键登录page 释放资源
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                        OneKeyLoginManager.getInstance().removeAllListener();
                        finish();
                    });
                    break;

            }
        }
        return 0;
    }

    /**
     * 拉起授权页/点击授权页登录按钮
     */
    private void openLoginActivity() {
        // The first callback reports opening the auth page, the second the user's action on it. On
        // open, code 1000 means success; any other code shows innerDesc from a JSON result, or a
        // mobile-data toast when the result is not JSON.
        OneKeyLoginManager.getInstance().openLoginAuth(false, (integer, result) -> {
            if (1000 == integer) {
                KLog.e("拉起授权页成功： _code==" + integer + "   _result==" + result);
            } else {
                KLog.e("拉起授权页失败： _code==" + integer + "   _result==" + result);
                if (AppUtil.isJSONValid(result)){
                    try {
                        // A missing innerDesc makes getString throw; the catch only prints the
                        // trace, so no toast appears.
                        JSONObject object = new JSONObject(result);
                        if (object.has("innerCode")) {
                            if ("200002".equals(object.getString("innerCode"))) {
                                ToastUtils.showShort(object.getString("innerDesc"));
                            } else {
                                ToastUtils.showShort(object.getString("innerDesc"));
                            }
                        } else {
                            ToastUtils.showShort(object.getString("innerDesc"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    ToastUtils.showShort("请开启手机流量数据");
                }
            }
        }, (integer, result) -> {
            // 1011 means the user backed out of the auth page, so nothing is sent.
            if (1011 == integer) {
                KLog.e("用户点击授权页返回： _code==" + integer + "   _result==" + result);
                return;
            } else if (1000 == integer) {
                KLog.e("用户点击登录获取token成功： _code==" + integer + "   _result==" + result);
            } else {
                KLog.e("用户点击登录获取token失败： _code==" + integer + "   _result==" + result);
            }

            // Any result that holds a token field goes to shanyanLogin, whatever the code; a
            // result without one, or one that is not JSON, sends nothing.
            try {
                JSONObject object = new JSONObject(result);
                if (object.has("token")) {
                    viewModel.shanyanLogin(object.getString("token"), AppUtil.getChannelName(activity, false));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (wxAuthDisposable != null && !wxAuthDisposable.isDisposed()) {
            wxAuthDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the binding screen counts. With both SMS code and phone set, it
        // retries wxLogin using the kept WeChat code; with only a verify token, it opens
        // LoginActivity instead.
        if (requestCode == MainUtil.bindingPhoneReqCode && resultCode == Activity.RESULT_OK) {
            String code = data.getStringExtra("smsCode");
            String phone = data.getStringExtra("phone");
            String verifyToken = data.getStringExtra("verify");
            if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(phone)) {
                viewModel.wxLogin(authResp.getCode(), code, phone, deviceId, AppUtil.getChannelName(activity, false));
            } else if (!TextUtils.isEmpty(verifyToken)) {
                startActivity(LoginActivity.class);
            }
        }
    }
}
