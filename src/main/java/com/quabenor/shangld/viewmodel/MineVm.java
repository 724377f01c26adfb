/*
 * Queues "mine" section requests for recharge, balance, scratch cards, coin exchange, account
 * binding, password, device change, version and withdrawal. Each public method hands one
 * repository call to addReuest. Many share tag 1 or 2, so screens that use several of them at once
 * cannot tell the results apart by tag alone. initActType starts nothing.
 */
package com.quabenor.shangld.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quabenor.common.data.MyRepository;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.MD5Util;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.base.BaseVM;

/**
 * 我的Vm
 */

public class MineVm extends BaseVM {
    public MineVm(@NonNull Application application) {
        super(application);
    }

    public MineVm(@NonNull Application application, MyRepository myRepository) {
        super(application,myRepository);
    }

    @Override
    public void initActType(int actType) {

    }


    public void userRecharge(int id,int payType){
        // Tag 2, like every action that changes something here; the queries mostly use tag 1.
        addReuest(2,true,true,model.memberRecharge(id,payType));
    }

    public void getRechargeTc(){
        addReuest(1,true,true,model.getRechargeTc());
    }

    public void getBalanceDetail(int curr,int size,boolean isLoading){
        // The caller's isLoading flag decides whether a dialog shows, so a list refresh can load
        // quietly.
        addReuest(1,isLoading,true,model.getBalanceDetail(curr,size));
    }

    public void getUserInfoData(boolean isDialog){
        addReuest(1,isDialog,true,model.getUserInfo());
    }


    public void getMemberGuaInfo(){
        addReuest(1,true,true,model.getMemberGuaInfo());
    }

    public void getGuagualeMaxCoin(){
        // Tag 2 with both flags false: no dialog.
        addReuest(2,false,false,model.getGuagualeMaxCoin());
    }

    public void haixingCallBack(int os,int taskId){
        // Same call as in HomeVm: MD5 of a fixed string plus the logged-in user id, tag 0, no
        // dialog.
        addReuest(0,false,false,model.haixingCallBack(os,taskId, MD5Util.encryptMD5("YOUR_CALLBACK_SALT"+ AppUtil.getLoginResp(MyApplication.getApp()).getUser_id())));
    }

    public void coinDuihuan(int coin){
        // Despite its name this calls model.guaGuaLe; exchangeCoins below is the one that calls
        // model.coinDuihuan.
        addReuest(2,true,true,model.guaGuaLe(coin));
    }

    public void randomCyuStr(){
        addReuest(1,true,true,model.getRandomCyu());
    }

    public void exchangeCoins(int rmb, int tcId){
        addReuest(2,true,true,model.coinDuihuan(rmb,tcId));
    }

    public void bindingWx(String auto){
        addReuest(2,true,true,model.bindingWechat(auto));
    }

    public void getPhoneCode(int code,String phone,int type){
        // The caller chooses the tag, so one screen can ask for several codes and tell the replies
        // apart.
        addReuest(code,true,true,model.getPhoneCode(phone,type));
    }


    public void getMyTaskInfoJD(int code){
        // No dialog, and the caller chooses the tag.
        addReuest(code,false,true,model.myTaskOrderJdInfo());
    }

    public void modifyPwd(String code,String newPwd){
        addReuest(2,true,true,model.modifyPwd(code,newPwd));
    }


    public void checkPhone(String phone,String code){
        // The method takes (phone, code) but passes them to the repository as (code, phone).
        addReuest(1,true,true,model.checkPhone(code,phone));
    }

    public void bindingPhone(String code,String phone){
        // Unlike checkPhone, this keeps the (code, phone) order.
        addReuest(2,true,true,model.bindingPhone(code,phone));
    }

    public void changeDevice(String phone,String code,String device){
        addReuest(1,true,true,model.changeDevice(phone,code,device));
    }

    public void bindingVisitCode(String code){
        addReuest(3,true,true,model.bindingVisitCode(code));
    }


    public void getNewVersion(boolean isShow){
        // Tag 4, with the dialog controlled by the caller.
        addReuest(4,isShow,true,model.getNewVersion(AppUtil.getChannelName(MyApplication.getApp(),false)));
    }

    public void tixiantaocan(){
        addReuest(2,true,true,model.tixiantaocan());
    }


    public void userApplyWD(int tixian, int tcId){
        // tixiantaocan (tag 2), userApplyWD (tag 3) and bindingAlipay (tag 1) use different tags,
        // so they can run side by side.
        addReuest(3,true,true,model.shenqingWithDraw(tixian, tcId));
    }

    public void bindingAlipay(String name, String account){
        addReuest(1,true,true,model.bindingAlipy(name, account));
    }

    public void withdrawRecord(int curr, int size, boolean isLoading){
        // Tag 1 with a caller-controlled dialog, the same pattern as getBalanceDetail.
        addReuest(1,isLoading,true,model.getWithdrawRecord(curr, size));
    }
}
