/*
 * Lets the signed-in user set a new password after confirming an SMS code sent to the phone number
 * in the cached user info. initArgument loads that user info. onClickView either requests a code
 * or checks both inputs and calls viewModel.modifyPwd. initServerResponse sorts replies by _type:
 * 1 for the code request and 2 for the password change. A successful code reply starts a resend
 * countdown through TimeRunnableUtil, which onDestroy stops. A successful change shows a dialog
 * whose callback opens LoginActivity with the extra type "pwd".
 */
package com.quabenor.shangld.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.SucDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.UserInfoEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.utils.TimeRunnableUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.LoginActivity;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityModifyPwdBinding;
import com.quabenor.shangld.viewmodel.MineVm;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ModifyPwdActivity extends BaseA<ActivityModifyPwdBinding, MineVm> {
    //是否可以重新发送验证码
    private boolean isCodeRepeat = true;
    /**
     * Read in initArgument; checkSendCode takes the member phone number from it.
     */
    private UserInfoEntity infoResp;

    @Override
    public void initArgument() {
        infoResp = AppUtil.getUserInfoResp(activity);
    }

    @Override
    public void initFlow() {
        // The header text comes from the launching intent's "title" extra; getStringExtra yields
        // null when the extra is absent.
        String title = getIntent().getStringExtra("title");
        binding.headView.setTitle(title);

        //密码是否可见
        binding.cbPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked means masked: PasswordTransformationMethod hides the characters, while
            // HideReturnsTransformationMethod shows them as plain text.
            if (isChecked) {
                binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Moves the cursor after the last character so typing continues at the end after the
            // switch.
            binding.etPwd.setSelection(binding.etPwd.getText().length());
        });
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.tv_getCode:
                // Taps are ignored while a code request is out and while the resend countdown is
                // running, because codeSuc clears the flag on every tick.
                if (isCodeRepeat) {
                    checkSendCode();
                }
                break;
            case R.id.tv_change:
                // Both inputs are trimmed, so whitespace-only input counts as empty. The password
                // is checked first, so with both fields empty only the password hint is shown.
                String pwd = binding.etPwd.getText().toString().trim();
                String code = binding.etPhoneCode.getText().toString().trim();

                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showShort(R.string.pwd_edt_hint);
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(R.string.login_phone_code_null);
                    return;
                }
                // No length or format rule is applied here; the trimmed strings go straight to the
                // view model.
                viewModel.modifyPwd(code, pwd);
                break;
            default:
                break;
        }
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        if (response.success()) {
            switch (response._type) {
                case 2:
                    new SucDialog(activity, () -> {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        intent.putExtra("type", "pwd");
                        startActivity(intent);
                    }).show();
                    break;
                case 1:
                    codeSuc();
                    break;
                default:
                    break;
            }
        } else if (response._type == 1) {
            isCodeRepeat = true;
        }
        return 0;
    }

    @Override
    public Class<MineVm> initVM() {
        return MineVm.class;
    }

    /**
     * 验证码发送
     */
    private void checkSendCode() {
        // Clears any earlier code and moves focus back to the code field before a new one is
        // requested.
        binding.etPhoneCode.setText("");
        binding.etPhoneCode.clearFocus();
        binding.etPhoneCode.requestFocus();
        // Cleared before the request goes out, so repeated taps while waiting for the reply send
        // nothing.
        isCodeRepeat = false;
        viewModel.getPhoneCode(1, infoResp.getUserInfo().getMemberPhone(), MainUtil.SMSType.ModifyType.getType());
    }

    //验证码发送成功后
    private void codeSuc() {
        // Counts down MainUtil.sendMobileSeconds. On each tick the label shows login_reset_send
        // filled with the seconds left, for example 42, in gray. On finish the original label and
        // blue colour return, and resending is allowed again.
        TimeRunnableUtil.getInstance(MainUtil.sendMobileSeconds, new TimeRunnableUtil.TimeListener() {
            @Override
            public void doDelayed(int leaveTime) {
                binding.tvGetCode.setText(String.format(getResources().getString(R.string.login_reset_send), leaveTime));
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
    public int initLayoutUpdate(CommonUI ui) {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared countdown so its callbacks no longer write to this screen's views after
        // it is destroyed.
        TimeRunnableUtil.stopRunHandle();
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_modify_pwd;
    }
}
