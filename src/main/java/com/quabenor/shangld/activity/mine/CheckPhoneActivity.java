/*
 * Verifies the user's current phone number with an SMS code before sending them on to the
 * phone-binding screen. The number is prefilled from the stored user info. The get-code button
 * validates it and asks the view model for a code. Server answers come back through
 * initServerResponse, keyed by _type: 3 starts a countdown on the button, and a successful 1
 * resets the form and opens BindingPhoneActivity. The isCodeRepeat flag blocks repeat code
 * requests while one is pending or the countdown runs, and onDestroy stops the shared countdown.
 */
package com.quabenor.shangld.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
 * @ClassName: CheckPhoneActivity
 * @Description: 验证手机号
 */
public class CheckPhoneActivity extends BaseA<ActivityBindingPhoneBinding, MineVm> {

    /**
     * True while a new code may be requested. It turns false when a code request is sent and on
     * each countdown tick, and true again when the countdown finishes, verification succeeds or
     * the code request fails.
     */
    private boolean isCodeRepeat = true;

    @Override
    public void initArgument() {
    }

    @Override
    public void initFlow() {
        binding.headView.setTitle(getResources().getString(R.string.phone_md_verify));

        // The stored number is what both the code request and the check use, unless the user edits
        // the field.
        binding.etPhone.setText(AppUtil.getUserInfoResp(activity).getUserInfo().getMemberPhone());
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {

            case R.id.tv_getCode:
                // Clicks while isCodeRepeat is false are ignored, so a second code cannot be
                // requested while one is pending or counting down.
                if (isCodeRepeat) {
                    checkSendCode();
                }
                break;

            case R.id.tv_change:
                String phone = binding.etPhone.getText().toString().trim();
                String code = binding.etPhoneCode.getText().toString().trim();
                // Checks run in order: empty phone, then bad format, then empty code. The first
                // failure shows its toast and returns before any request is made.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(R.string.login_phone_null);
                    return;
                }
                if (!AppUtil.isMobile(phone)) {
                    ToastUtils.showShort(R.string.login_phone_error);
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(R.string.login_phone_code_null);
                    return;
                }
                viewModel.checkPhone(phone, code);
                break;
        }
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

    @Override
    public int initServerResponse(CommonResponse commonResponse) {
        // _type tells which request answered. Type 3 matches the id passed in getPhoneCode(3,
        // ...).
        if (commonResponse.success()) {
            switch (commonResponse._type) {
                case 1:
                    ToastUtils.showShort(R.string.common_verify_suc);
                    binding.etPhone.setText("");
                    binding.etPhoneCode.setText("");
                    // The countdown is stopped before the label is reset; otherwise a later tick
                    // would overwrite "get code" with the remaining-seconds text.
                    TimeRunnableUtil.stopRunHandle();
                    binding.tvGetCode.setText(getResources().getString(R.string.login_verify_code));
                    binding.tvGetCode.setTextColor(ContextCompat.getColor(activity, R.color.blue));
                    isCodeRepeat = true;

                    // Posting defers the navigation and finish() to a later turn of the message
                    // loop, after the UI reset above has run.
                    // The binding page's result is forwarded to whoever started this screen.
                    new Handler().post(() -> {
                        startActivity(new Intent(activity, BindingPhoneActivity.class)
                                .putExtra("login", "verify").addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                        finish();
                    });
                    break;

                case 2:
                    break;

                case 3:
                    codeSuc();
                    break;
            }
        } else if (commonResponse._type == 3) {
            isCodeRepeat = true;
        }
        return 0;
    }

    @Override
    public Class<MineVm> initVM() {
        return MineVm.class;
    }

    @Override
    public int initLayout(Bundle bundle) {
        return R.layout.activity_binding_phone;
    }

    private void checkSendCode() {
        binding.etPhoneCode.setText("");
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.login_phone_null);
            return;
        }
        if (!AppUtil.isMobile(phone)) {
            ToastUtils.showShort(R.string.login_phone_error);
            return;
        }
        // Set before the request goes out, so a fast second click is already blocked.
        isCodeRepeat = false;
        viewModel.getPhoneCode(3, phone, MainUtil.SMSType.verifyPhoneType.getType());
    }

    private void codeSuc() {
        // Counts down from MainUtil.sendMobileSeconds. Each tick writes the remaining time into
        // the grey label and keeps requests blocked. finishDelayed restores the blue "get code"
        // label and allows a new request.
        TimeRunnableUtil.getInstance(MainUtil.sendMobileSeconds, new TimeRunnableUtil.TimeListener() {
            @Override
            public void doDelayed(int time) {
                binding.tvGetCode.setText(String.format(getResources().getString(R.string.login_reset_send), time));
                binding.tvGetCode.setTextColor(ContextCompat.getColor(activity, R.color.gray));
                isCodeRepeat = false;
            }

            @Override
            public void finishDelayed() {
                binding.tvGetCode.setText(getResources().getString(R.string.login_verify_code));
                binding.tvGetCode.setTextColor(ContextCompat.getColor(activity, R.color.blue));
                isCodeRepeat = true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared countdown started in codeSuc, so no further ticks update this screen's
        // views.
        TimeRunnableUtil.stopRunHandle();
    }

    /**
     * Clears the form and countdown like the type-1 branch. After 1500 ms it returns RESULT_OK
     * with "state" true and the phone to the caller, then finishes.
     */
    private void bindingSuc(String phone){
        ToastUtils.showShort(R.string.phone_bd_suc);
        // 清数据
        binding.etPhone.setText("");
        binding.etPhoneCode.setText("");
        TimeRunnableUtil.stopRunHandle();
        binding.tvGetCode.setText(getResources().getString(R.string.login_verify_code));
        binding.tvGetCode.setTextColor(ContextCompat.getColor(activity, R.color.blue));
        isCodeRepeat = true;

        new Handler().postDelayed(() -> {
            Intent intent = new Intent();
            intent.putExtra("state", true);
            intent.putExtra("phone", phone);
            setResult(RESULT_OK, intent);
            finish();
        }, 1500);
    }
}
