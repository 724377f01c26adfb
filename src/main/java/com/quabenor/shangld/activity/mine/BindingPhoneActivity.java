/*
 * Verifies a phone number by SMS code for three uses chosen by intent extras: binding or changing
 * the phone, handing the phone and code back to the caller on login, or confirming a device
 * change. A "login" extra equal to "login" sets isLogin, and a type extra of -3 sets isDevice. In
 * login device mode the phone is filled from the stored user info and locked, and in device mode
 * leaving is blocked until the server confirms. Requesting a code sets isCodeRepeat to false; it
 * turns true again when the request fails or the countdown ends. Replies are routed by type: 1
 * means the device was verified, 2 the phone was bound, 3 the code was sent.
 */
package com.quabenor.shangld.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.utils.TimeRunnableUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityBindingPhoneBinding;
import com.quabenor.shangld.viewmodel.MineVm;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 绑定/修改 手机号
 */
public class BindingPhoneActivity extends BaseA<ActivityBindingPhoneBinding, MineVm> {

    /**
     * isCodeRepeat starts true so the first code can be requested. It is false while a code
     * request is out and while the countdown runs.
     */
    private boolean isLogin,isVerify, isDevice, isCodeRepeat = true;
    /**
     * Read from the "device" extra and passed to changeDevice; it is null if the extra is missing.
     */
    private String deviceId;

    @Override
    public void initArgument(){}

    @Override
    public void initFlow(){
        int type = getIntent().getIntExtra("type",0);
        // isDevice depends on the type extra alone, so it changes the SMS type and back handling
        // even without the login extra.
        if(type == -3){
            isDevice = true;
        }
        deviceId = getIntent().getStringExtra("device");
        String login = getIntent().getStringExtra("login");
        // The equals check also covers the empty case. A null extra reaches the last branch and
        // gets the change-phone title.
        if(!TextUtils.isEmpty(login)&&"login".equals(login)){
            isLogin = true;
            if(isDevice){
                binding.headView.setTitle(getResources().getString(R.string.phone_md_verify));
                // A null key listener blocks typing, so the number being verified stays the one
                // from the account.
                binding.etPhone.setKeyListener(null);
                binding.etPhone.setText(AppUtil.getUserInfoResp(activity).getUserInfo().getMemberPhone());
            }
        }else if("verify".equals(login)){
            binding.headView.setTitle(getResources().getString(R.string.phone_bd_title));
        }else{
            binding.headView.setTitle(getResources().getString(R.string.phone_md_title));
        }
        // In device mode the header back button, like the back key below, refuses to close until
        // isVerify is set.
        binding.headView.setLeftBackBtn(v->{
            if(isDevice&&!isVerify){
                ToastUtils.showShort(R.string.common_verify_failed);
            }else{
                finish();
            }
        });
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()){
            case R.id.tv_change:
                String phoneStr = binding.etPhone.getText().toString().trim();
                String phoneCode = binding.etPhoneCode.getText().toString().trim();
                // Checks run in order: empty phone, phone format, empty code. Only the first
                // failing check shows a toast.
                if(TextUtils.isEmpty(phoneStr)){
                    ToastUtils.showShort(R.string.login_phone_null);
                }else if(!AppUtil.isMobile(phoneStr)){
                    ToastUtils.showShort(R.string.login_phone_error);
                }else  if(TextUtils.isEmpty(phoneCode)){
                    ToastUtils.showShort(R.string.login_phone_code_null);
                }else if(isLogin){
                    if(isDevice){
                        viewModel.changeDevice(phoneStr,phoneCode,deviceId);
                    }else{
                        // In plain login mode nothing is sent to the server here; the caller
                        // receives the code and phone as result extras.
                        Intent intent = new Intent();
                        intent.putExtra("smsCode",phoneCode);
                        intent.putExtra("phone",phoneStr);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                }else{
                    viewModel.bindingPhone(phoneCode,phoneStr);
                }
                break;
            case R.id.tv_getCode:
                // Taps are ignored while a code request is out or the countdown runs.
                if(isCodeRepeat){
                    checkSendCode();
                }
                break;
        }
    }

    @Override
    public int initServerResponse(CommonResponse response){
        if(response.success()){
            switch (response._type){
                case 1:
                    changeSuc();
                    break;
                case 2:
                    bindingSuc(binding.etPhone.getText().toString());
                    break;
                case 3:
                    codeSuc();
                    break;
            }
        }else if(response._type == 3){
            isCodeRepeat = true;
        }
        return 0;
    }

    //发送验证码
    private void checkSendCode() {
        // The old code is cleared even when the phone check that follows fails.
        binding.etPhoneCode.setText("");
        String phoneStr = binding.etPhone.getText().toString().trim();
        if(TextUtils.isEmpty(phoneStr)){
            ToastUtils.showShort(R.string.login_phone_null);
        }else if(!AppUtil.isMobile(phoneStr)){
            ToastUtils.showShort(R.string.login_phone_error);
        }else{
            // Device mode requests the change-device SMS type; every other mode requests the
            // binding type.
            MainUtil.SMSType type = isDevice?MainUtil.SMSType.changeDeviceType:MainUtil.SMSType.bindingPhoneType;
            // Cleared before the request so a second tap cannot send again before the reply
            // arrives.
            isCodeRepeat = false;
            viewModel.getPhoneCode(3,phoneStr,type.getType());
        }
    }
    //验证码发送成功
    private void codeSuc() {
        //倒计时，结束前不可重复发送
        TimeRunnableUtil.getInstance(MainUtil.sendMobileSeconds, new TimeRunnableUtil.TimeListener() {
            @Override
            public void doDelayed(int time) {
                // Formats the given time into the login_reset_send text and greys the button.
                binding.tvGetCode.setText(String.format(getResources().getString(R.string.login_reset_send),time));
                binding.tvGetCode.setTextColor(ContextCompat.getColor(activity,R.color.gray));
                isCodeRepeat = false;
            }

            @Override
            public void finishDelayed() {
                binding.tvGetCode.setText(getResources().getString(R.string.login_verify_code));
                binding.tvGetCode.setTextColor(ContextCompat.getColor(activity,R.color.blue));
                isCodeRepeat = true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown started in codeSuc.
        TimeRunnableUtil.stopRunHandle();
    }

    //绑定成功
    private void bindingSuc(String inputPhone) {
        ToastUtils.showShort(R.string.phone_bd_suc);
        // inputPhone was read before this clears the field, so the result still carries the bound
        // number. The screen then waits 1500 ms before finishing with state true.
        binding.etPhone.setText("");
        binding.etPhoneCode.setText("");
        TimeRunnableUtil.stopRunHandle();
        binding.tvGetCode.setText(getResources().getString(R.string.login_verify_code));
        binding.tvGetCode.setTextColor(ContextCompat.getColor(activity,R.color.blue));
        isCodeRepeat = true;
        new Handler().postDelayed(()->{
            Intent intent = new Intent();
            intent.putExtra("state",true);
            intent.putExtra("phone",inputPhone);
            setResult(RESULT_OK,intent);
            finish();
        },1500);
    }

    //验证成功
    private void changeSuc() {
        // Set before the 800 ms delay, so back presses during the wait are let through.
        isVerify = true;
        ToastUtils.showShort(R.string.common_verify_suc);
        new Handler().postDelayed(()-> finish(),800);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only device mode intercepts back; the key is consumed, with a toast, until verification
        // succeeds.
        if (isDevice&&event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(!isVerify){
                ToastUtils.showShort(R.string.common_verify_failed);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_binding_phone;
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
