/*
 * Loads data for a task-publishing screen: initActType with mode 1 queues the publishing
 * configuration request under code 1 and the task category request under code 2, while
 * uploadFileToken queues an upload token request under whatever code the caller passes.
 */
package com.quabenor.shangld.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quabenor.common.data.MyRepository;
import com.quabenor.shangld.base.BaseVM;

public class ReleaseVm extends BaseVM {
    private int actType;

    public ReleaseVm(@NonNull Application application) {
        super(application);
    }

    public ReleaseVm(@NonNull Application application, MyRepository model) {
        super(application,  model);
    }

    @Override
    public void initActType(int actType) {
        // Any mode other than 1 starts no request.
        switch (actType) {
            case 1:
                getReleaseConfig();
                getReleaseType();
                break;
        }
    }


    //获取发布任务配置
    private void getReleaseConfig() {
        addReuest(1, true, false,
                model.queryTaskPulConfig());
    }

    //获取任务分类
    private void getReleaseType() {
        addReuest(2, true, true,
                model.queryTaskClassTypeInfo());
    }

    public void uploadFileToken(int actType) {
        addReuest(actType,true, true,model.uploadFileToken());
    }


}
