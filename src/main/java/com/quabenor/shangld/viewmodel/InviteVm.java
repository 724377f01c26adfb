/*
 * Queues invite-page requests through addReuest. initActType with actType 1 loads the invite info
 * (tag 1) and the ranking (tag 2).
 */
package com.quabenor.shangld.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quabenor.common.data.MyRepository;
import com.quabenor.shangld.base.BaseVM;

/**
 * 邀请
 */

public class InviteVm extends BaseVM {
    /**
     * Set by initActType; only the value 1 starts loading.
     */
    private int actType;

    public InviteVm(@NonNull Application application) {
        super(application);
    }

    public InviteVm(@NonNull Application application, MyRepository myRepository) {
        super(application,myRepository);
    }


    @Override
    public void initActType(int actType) {
        this.actType = actType;
        if (actType == 1){
            getVisitInfo(true);
            getDarenBang(true);
        }
    }

    public void getVisitInfo(boolean isShow){
        addReuest(1,isShow,true,model.getVisitInfo());
    }

    public void getDarenBang(boolean isShow){
        addReuest(2,isShow,true,model.getDarenBang());
    }

    public void getVisitProfit(String strDate){//当前对象id查询其邀请好友的收益 ---邀请页面
        // Tag 3 without a dialog; the date string goes to the repository as given.
        addReuest(3,false,true,model.getVisitProfit(strDate));
    }

    public void getFriendVisitInfo(){
        // Uses tag 1, the same tag as getVisitInfo.
        addReuest(1,true,true,model.getFriendDetail());
    }
}
