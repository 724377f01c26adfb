/*
 * Queues app-level requests for user info, new version, release config and notice messages through
 * addReuest. initActType starts nothing, so callers start each request themselves.
 */
package com.quabenor.shangld.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quabenor.common.data.MyRepository;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.base.BaseVM;

public class MainVm extends BaseVM {

    public MainVm(@NonNull Application application) {
        super(application);
    }

    public MainVm(@NonNull Application application, MyRepository myRepository) {
        super(application,myRepository);
    }



    @Override
    public void initActType(int actType) {

    }

    public void getUserInfoData(){
        // Tag 1 with both flags false, so no dialog is shown.
        addReuest(1,false,false,model.getUserInfo());
    }

    public void getNewVersion(){
        // Tags the request 2 and sends the app's channel name with it.
        addReuest(2,false,false,model.getNewVersion(AppUtil.getChannelName(MyApplication.getApp(),false)));
    }

    public void getReleaseConfig(){
        // Shows a dialog but passes false as the third flag, unlike getNoticeMsg.
        addReuest(3,true,false,model.queryTaskPulConfig());
    }


    public void getNoticeMsg(int code){
        addReuest(code,true,true,model.getNoticeMessageInfo());
    }

}
