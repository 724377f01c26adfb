/*
 * Queues promotion requests through addReuest: paged records, a second record query and the
 * promotion banner. initActType starts nothing.
 */
package com.quabenor.shangld.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quabenor.common.data.MyRepository;
import com.quabenor.shangld.base.BaseVM;

/**
 * 推廣
 */

public class RecVm extends BaseVM {
    public RecVm(@NonNull Application application) {
        super(application);
    }

    public RecVm(@NonNull Application application, MyRepository myRepository) {
        super(application,myRepository);
    }
    @Override
    public void initActType(int actType) {

    }

    public void getRecRecordData(int page,int pageSize,boolean isListRef){
        // isListRef decides whether a dialog shows; the repository call always gets 0 as its last
        // argument.
        addReuest(1,isListRef,true,model.queryPageInfo(page,pageSize,0));
    }

    public void getRecRecordMD(int page){
        // Tag 1 with both flags false, the same tag as getRecRecordData, so the two should not run
        // together.
        addReuest(1,false,false,model.pageInfoMD(page));
    }

    public void getRecBanner(boolean isShow){
        // Passes 1 to getBanner, while HomeVm passes 0; tag 3.
        addReuest(3,isShow,true,model.getBanner(1));
    }



}
