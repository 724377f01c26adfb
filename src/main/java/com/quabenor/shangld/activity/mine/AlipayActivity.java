/*
 * Collects an Alipay account and a real name, enables the confirm button once both have been
 * typed, and sends them to the view model to bind. The two input listeners share the alipay and
 * name fields: each enables the button only when the other field's last value is non-empty.
 * Confirm rereads both inputs from the views, and a successful reply of type 1 shows a toast and
 * closes the screen.
 */
package com.quabenor.shangld.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityBindingAlipayBinding;
import com.quabenor.shangld.viewmodel.MineVm;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 绑定支付宝
 */
public class AlipayActivity extends BaseA<ActivityBindingAlipayBinding, MineVm> {

    /**
     * These are the last values reported by the input listeners, and each stays null until its
     * field is first edited.
     */
    private String alipay,name;
    @Override
    public void initArgument(){}

    @Override
    public void initFlow(){
        AppUtil.setEditTextInput(binding.etAccount,info -> {
            alipay = info;
            // The button is only ever enabled here, so catching a field that was emptied again
            // falls to checkEdit.
            if(!TextUtils.isEmpty(name)){
                binding.tvConfirm.setEnabled(true);
                binding.tvConfirm.setBackgroundResource(R.drawable.bg_circle_dark_yellow_20dp);
            }
        });
        AppUtil.setEditTextInput(binding.etRealName,info -> {
            name = info;
            if(!TextUtils.isEmpty(alipay)){
                binding.tvConfirm.setEnabled(true);
                binding.tvConfirm.setBackgroundResource(R.drawable.bg_circle_dark_yellow_20dp);
            }
        });
    }

    private void checkEdit(){
        String account = binding.etAccount.getText().toString();
        String realName = binding.etRealName.getText().toString();
        // Reads the views rather than the cached fields, and checks the account first, so with
        // both empty only the account hint is shown.
        if(TextUtils.isEmpty(account)){
            ToastUtils.showShort(R.string.alipay_account_hint);
        }else if(TextUtils.isEmpty(realName)){
            ToastUtils.showShort(R.string.alipay_pwd_hint);
        }else{
            // Note the argument order: real name first, then account.
            viewModel.bindingAlipay(realName,account);
        }
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        if(view.getId() == R.id.tv_confirm){
            checkEdit();
        }
    }

    @Override
    public int initServerResponse(CommonResponse response){
        if(response.success()){
            switch (response._type){
                // A failed reply leaves the screen open with its inputs intact.
                case 1:
                    ToastUtils.showShort(R.string.alipay_suc);
                    finish();
                    break;
            }
        }
        return 0;
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_binding_alipay;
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
