/*
 * Backs the login screens: bound observable fields hold the phone, SMS code, password and
 * agreement checkbox, and two commands validate them before queuing requests. initActType must run
 * first because it records the mode that loginBtn reads: mode 1 is SMS-code login and any other
 * mode is password login. sendCode requests a code under request code 1. startCuntTime and
 * handleMsg together run a per-second countdown that keeps the get-code button disabled until it
 * expires. WeChat and shanyan token logins are queued by wxLogin and shanyanLogin.
 */
package com.quabenor.shangld.viewmodel;

import android.app.Application;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.quabenor.common.data.MyRepository;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.base.BaseVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class UserVm extends BaseVM {

    /**
     * Set by initActType. Until then it is 0, which sends loginBtn down the password branch.
     */
    private int actType;

    //手机号
    public ObservableField<String> smsPhone = new ObservableField<>("");
    //验证码
    public ObservableField<String> smsCode = new ObservableField<>("");
    //设备id
    public ObservableField<String> deviceId = new ObservableField<>("");
    //用户密码
    public ObservableField<String> userPwd = new ObservableField<>("");
    //验证码按钮文字
    public ObservableField<String> getCodeBtn = new ObservableField<>("");
    //验证码按钮是否可用
    public ObservableBoolean codeBtnEnable = new ObservableBoolean();
    //是否勾选协议
    public ObservableBoolean isCheckBtn = new ObservableBoolean();
    //发送验证码
    public BindingCommand sendCode = new BindingCommand<>(() -> {
        // Empty is checked before format so each case gets its own message; TextUtils.isEmpty also
        // treats a null value as empty.
        if (TextUtils.isEmpty(smsPhone.get())) {
            //手机号不能为空
            ToastUtils.showShort(R.string.login_phone_null);
            return;
        }
        if (!AppUtil.isMobile(smsPhone.get())) {
            //手机号格式错误
            ToastUtils.showShort(R.string.login_phone_error);
            return;
        }
        addReuest(1, true, true, model.getPhoneCode(smsPhone.get(), 0));
    });

    //登录
    public BindingCommand loginBtn = new BindingCommand<>(() -> {

        // Checks run in this order: phone empty, phone format, code empty, agreement ticked. The
        // first failure shows its message and returns, so no request is sent.
        if (actType == 1) {
            if (TextUtils.isEmpty(smsPhone.get())) {
                //手机号不能为空
                ToastUtils.showShort(R.string.login_phone_null);
                return;
            }
            if (!AppUtil.isMobile(smsPhone.get())) {
                //手机号格式错误
                ToastUtils.showShort(R.string.login_phone_error);
                return;
            }
            if (TextUtils.isEmpty(smsCode.get())) {
                //验证码不能为空
                ToastUtils.showShort(R.string.login_phone_code_null);
                return;
            }
            if (!isCheckBtn.get()) {
                //请勾选协议
                ToastUtils.showShort(R.string.agree_text);
                return;
            }
            String channelName = AppUtil.getChannelName(MyApplication.getApp(), false);
            // Login uses code 2. smsCode is cleared right after queuing; its value was already
            // read into the call arguments, so clearing it does not change the request.
            addRespReuest(2, true, true, model.userLogin(smsPhone.get(), smsCode.get(), deviceId.get(), channelName));
            smsCode.set("");
        } else {
            if (TextUtils.isEmpty(smsPhone.get())) {
                //手机号不能为空
                ToastUtils.showShort(R.string.login_phone_null);
                return;
            }
            if (!AppUtil.isMobile(smsPhone.get())) {
                //手机号格式错误
                ToastUtils.showShort(R.string.login_phone_error);
                return;
            }
            if (TextUtils.isEmpty(userPwd.get())) {
                //密码不能为空
                ToastUtils.showShort(R.string.login_pwd_null);
                return;
            }
            // length() cannot see null here because isEmpty above already rejected a null
            // password. A 5-character password stops at this check.
            if (userPwd.get().length() < 6) {
                //密码错误，至少为6位数
                ToastUtils.showShort(R.string.login_pwd_hint_error);
                return;
            }
            if (!isCheckBtn.get()) {
                //请勾选协议
                ToastUtils.showShort(R.string.agree_text);
                return;
            }
            // The password is cleared after queuing so it does not stay in the bound field.
            addRespReuest(2, true, true, model.userPWdLogin(smsPhone.get(), userPwd.get()));
            userPwd.set("");
        }
    });




    public UserVm(@NonNull Application application) {
        super(application);
    }

    public UserVm(@NonNull Application application, MyRepository model) {
        super(application, model);
    }

    @Override
    public void initActType(int actType) {
        // Stored before the switch so loginBtn sees the mode even for values other than 1 and 2,
        // which reset nothing.
        this.actType = actType;
        switch (actType) {
            case 1:
                smsPhone.set("");
                smsCode.set("");
                // Mode 1 re-enables the get-code button and restores its default label.
                setAuthBtnEnabled(true);
                getCodeBtn.set(Utils.getContext().getString(R.string.common_get_code));
                break;
            case 2:
                smsPhone.set("");
                userPwd.set("");
                break;
        }
    }


    public void wxLogin(String code, String smsCode, String phone, String device, String channel) {
        //登录
        addRespReuest(2, true, true, model.userWxLogin(code, smsCode, phone, device, channel));
    }



    public void getNewVersion(int actType){
        addReuest(actType,false, false, model.getNewVersion(AppUtil.getChannelName(MyApplication.getApp(), false)));
    }

    public void shanyanLogin(String token, String channel){
        // Uses request code 1, the same code sendCode uses.
        addRespReuest(1, true, true, model.shanYanLogin(token,channel));
    }


    /**
     * 设置按钮按钮可用不可用
     */
    public void setAuthBtnEnabled(boolean isEnabled) {
        if (isEnabled) {
            codeBtnEnable.set(true);
        } else {
            codeBtnEnable.set(false);
        }
    }

    /**
     * Seconds remaining in the get-code countdown; startCuntTime sets it and handleMsg counts it
     * down.
     */
    private int authTime;

    /**
     * Starts at 59 with the button disabled and posts message 1 one second later. handleMsg then
     * re-posts it each tick, so the button is re-enabled after 59 ticks, about 59 seconds.
     * initHandler runs before the handler is used.
     */
    public void startCuntTime() {
        authTime = 59;
        getCodeBtn.set(getResToStr(R.string.common_report_get_code, authTime));
        setAuthBtnEnabled(false);
        initHandler();
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    //handler的回调逻辑以这个为准
    @Override
    public void handleMsg(Message msg) {
        super.handleMsg(msg);
        if (msg.what == 1) {
            // Each tick decrements first, so from 59 the label shows 58, 57 and so on. On reaching
            // 0 no new message is posted, which ends the loop.
            authTime--;

            if (authTime == 0) {
                getCodeBtn.set(Utils.getContext().getString(R.string.common_get_code));
                setAuthBtnEnabled(true);
            } else {
                getCodeBtn.set(getResToStr(R.string.common_report_get_code, authTime));
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }

    }
}
