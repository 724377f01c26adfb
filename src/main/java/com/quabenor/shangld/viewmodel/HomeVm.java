/*
 * Queues home-screen requests for menus, tasks, banners, rankings, sign-in, coin exchange and help
 * topics. Each public method builds one repository call and hands it to addReuest with an integer
 * tag and two flags. initActType with actType 1 starts the home screen's four startup loads at
 * once.
 */
package com.quabenor.shangld.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quabenor.common.data.MyRepository;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.MD5Util;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.base.BaseVM;

/**
 * 主页/发布任务
 */

public class HomeVm extends BaseVM {

    /**
     * Stored from initActType; any other actType is stored but starts no request.
     */
    private int actType;
    public HomeVm(@NonNull Application application) {
        super(application);
    }

    public HomeVm(@NonNull Application application, MyRepository myRepository) {
        super(application,myRepository);
    }


    @Override
    public void initActType(int actType) {
        this.actType = actType;
        if (actType == 1){
            // The four startup loads use tags 1, 2, 3 and 5 and all show a dialog; 5 keeps the
            // order-info result apart from the other three.
            getHomeIndexHang(true);
            getTaskList(4,true);
            getHomeBanner(true);
            getMyTaskInfoJD(5,true);
        }
    }

    /**
     * Uses tag 1 with both flags false, the same tag and flags as getSearchHotCi.
     */
    public void getHomeIndexHang(boolean isShowDialog){//主页的 悬浮入口，分页接口
        addReuest(1,isShowDialog,false,model.getHomeIndexMenus());
    }

    public void getSearchHotCi(int curr,int size){
        addReuest(1,false,false,model.getHomeSearchHotCi(curr,size));
    }

    public void getTaskList(int type,boolean isShow){//热门任务推荐
        // Always asks for page 1 with MainUtil.pageSize items; only the type varies.
        addReuest(2,isShow,true,model.getTaskListData(0,null,type,1,MainUtil.pageSize));
    }

    public void getHomeBanner(boolean isShow){
        // Passes 0 to getBanner, while RecVm passes 1 for its banner.
        addReuest(3,isShow,true,model.getBanner(0));
    }

    public void getMyTaskInfoJD(int code,boolean isShow){
        // The caller chooses the tag, so the same order-info request can be told apart from the
        // other home requests.
        addReuest(code,isShow,true,model.myTaskOrderJdInfo());
    }

    public void getHomeMsgList(int code,boolean isShow){
        addReuest(code,isShow,true,model.getNoticeMsgList());
    }

    public void getCbInfoData(){
        // getCbInfoData, indexRankTop and selectByWeekNum use tags 1, 2 and 3, and getMmRankData
        // reuses 1.
        addReuest(1,true,true,model.chongbangxinxi());
    }


    public void indexRankTop() {
        addReuest(2,true,true,model.indexRankZuoTianTopTen());
    }

    public void selectByWeekNum(int weeks){
        addReuest(3,true,true,model.selectByWeekNum(weeks));
    }

    public void getMmRankData(int curr){
        addReuest(1,true,true,model.getMakeMoneyRank(curr));
    }

    public void getUserInfoData(int code,boolean isDialog){
        addReuest(code,isDialog,true,model.getUserInfo());
    }


    public void bindingDevice(String appNo){
        addReuest(2,false,false,model.bindingDevice(appNo));
    }

    public void haixingCallBack(int os, int taskId){
        // The last argument is the MD5 of a fixed string followed by the logged-in user id, so a
        // stored login response is needed. Tag 0 with no dialog.
        addReuest(0,false,false,model.haixingCallBack(os,taskId, MD5Util.encryptMD5("YOUR_CALLBACK_SALT"+ AppUtil.getLoginResp(MyApplication.getApp()).getUser_id())));
    }


    public void getSignInfo(){//签到任务信息
        // The sign-in flow uses tags 1 to 4: info, sign, task list, exchange.
        addReuest(1,true,true,model.signInfo());
    }

    public void userSign(){//签到
        addReuest(2,true,true,model.signUp());
    }

    public void getUserTaskList(){
        addReuest(3,true,true,model.getIndexInfo(0));
    }

    public void exchangeCoins(int rmb, int tcId){
        addReuest(4,true,true,model.coinDuihuan(rmb,tcId));
    }


    //Center
    public void getCenterQueList(){
        // Both getCenterQueList overloads use tag 1: without an id the list of types, with an id
        // the help entries of that type.
        addReuest(1,true,true,model.queryPlayTypeInfo());
    }

    public void getCenterQueList(int id){
        addReuest(1,true,true,model.queryPlayHelpInfoByType(id));
    }


}
