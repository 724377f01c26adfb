/*
 * Issues task-related repository requests for screens that browse, view and accept tasks. Each
 * public method wraps one repository call in addReuest with a numeric code: 0 for hot-word search;
 * 1 for task detail, task info and the task list; 2 for accepting a task and loading categories;
 * and a caller-chosen code for upload tokens. These methods return nothing, so callers tell the
 * responses apart by these codes.
 */
package com.quabenor.shangld.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quabenor.common.data.MyRepository;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.shangld.base.BaseVM;

public class TaskVm extends BaseVM {

    public TaskVm(@NonNull Application application) {
        super(application);
    }

    public TaskVm(@NonNull Application application, MyRepository model) {
        super(application, model);
    }


    public void searchDataById(int id) {
        addReuest(0, true, true,
                model.getHomeSearchHotCi(id));
    }

    public void getTaskDetailData(int id) {
        addReuest(1, true, true,
                model.getTaskDetailData(id));
    }


    public void queryTaskInfoById(int taskId) {
        addReuest(1, true, true, model.queryTaskInfoById(taskId));
    }

    public void taskReceiving(int taskId) {
        // The task id is wrapped by setParams under the key taskId, while the other calls pass
        // their ids directly.
        addReuest(2,true, true, model.taskReceiving(setParams("taskId",taskId)));
    }

    public void getTaskType(){
        addReuest(2,true, false, model.queryTaskClassTypeInfo());
    }


    public void getTaskList(int typeId, String key, int orderBy, int pageNum,int pageSize,boolean showDialog) {
        // showDialog is forwarded as the second flag, so the caller decides for each page whether
        // a dialog is shown. The list shares code 1 with the detail and info requests.
        addReuest(1, showDialog, true,
                model.getTaskListData(typeId, key, orderBy, pageNum,pageSize));
    }

    public void uploadFileToken(int actType) {
        addReuest(actType,true, true,model.uploadFileToken());
    }

    /**
     * Maps a MainUtil.FileType value to its string tag by comparing it against each enum value in
     * turn. The first match wins, and a value that matches none yields "unknow"; for example, a
     * type equal to BANNER.getValue() returns "banner".
     */
    private String getFileType(int type) {
        String fileType = "unknow";
        if (type == MainUtil.FileType.HOUTAITOUXIANG.getValue()) {
            fileType = "admin_icon";
        } else if (type == MainUtil.FileType.HOUTAIGONGGAO.getValue()) {
            fileType = "admin_notice";
        } else if (type == MainUtil.FileType.HOUTAIUSERTOUXIANG.getValue()) {
            fileType = "admin_user_icon";
        } else if (type == MainUtil.FileType.BANNER.getValue()) {
            fileType = "banner";
        } else if (type == MainUtil.FileType.APP.getValue()) {
            fileType = "app";
        } else if (type == MainUtil.FileType.APPJIAOCHENG.getValue()) {
            fileType = "app_jiaocheng";
        } else if (type == MainUtil.FileType.APPQIDONGYE.getValue()) {
            fileType = "app_qidongye";
        } else if (type == MainUtil.FileType.APKBANBEN.getValue()) {
            fileType = "apk_version";
        } else if (type == MainUtil.FileType.CUSTOMTASK.getValue()) {
            fileType = "app_customtask";
        } else if (type == MainUtil.FileType.LIAOTIAN.getValue()) {
            fileType = "liaotian_img";
        } else if (type == MainUtil.FileType.SHOUYEDAOHANG.getValue()) {
            fileType = "shouyedaohang";
        } else if (type == MainUtil.FileType.RENGONGCUNTI.getValue()) {
            fileType = "rengongcunti";
        } else if (type == MainUtil.FileType.FABURENWU.getValue()) {
            fileType = "faburenwu";
        } else if (type == MainUtil.FileType.BANGZHUZHONGXIN.getValue()) {
            fileType = "bangzhuzhongxin";
        }
        return fileType;
    }

    @Override
    public void initActType(int actType){
        // No mode starts a request here; mode 1 is accepted and does nothing.
        switch (actType){
            case 1:
                break;
        }
    }

}
