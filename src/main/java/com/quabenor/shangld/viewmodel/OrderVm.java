/*
 * Queues order and task requests through addReuest: queries, order submission, buying tools,
 * reviews, release config and upload tokens. submitOrder and buyTools build their parameter maps
 * here; the rest pass their arguments straight to the repository. initActType starts nothing.
 */
package com.quabenor.shangld.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quabenor.common.data.MyRepository;
import com.quabenor.common.entity.req.OrderReviewReq;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.shangld.base.BaseVM;

import java.util.HashMap;
import java.util.Map;

public class OrderVm extends BaseVM {
    public OrderVm(@NonNull Application application) {
        super(application);
    }

    public OrderVm(@NonNull Application application, MyRepository myRepository) {
        super(application,myRepository);
    }

    @Override
    public void initActType(int actType) {

    }

    public void queryMyPDTaskInfo(int taskStatus,int curr,int size,boolean isLoading){
        // The caller's isLoading flag decides whether a dialog shows; both paged queries use tag
        // 1.
        addReuest(1,isLoading,true,model.queryMyTaskInfo(taskStatus,curr,size));
    }

    public void queryMyOrderInfo(int task_type,int curr,int size,boolean isLoading){
        addReuest(1,isLoading,true,model.queryMyOrderInfo(task_type,curr,size));
    }

    public void queryMyOrderInfoDetail(int orderId){
        addReuest(1,true,true,model.queryMyOrderInfoDetail(orderId));
    }

    public void queryTaskById(int taskId,int code){
        // code goes to the repository as a parameter, not as the tag; the tag is always 1.
        addReuest(1,true,true,model.queryMyTaskInfoByTaskId(taskId,code));
    }

    public void queryTaskInfoById(int taskId){
        addReuest(2,true,true,model.queryTaskInfoById(taskId));
    }

    public void submitOrder(int subType,int orderId,String vImgs){
        // Always sends subType and orderId. For the arbitration and close types the vImgs key is
        // left out of the map entirely, not sent as null; every other type sends vImgs as given,
        // even null.
        Map<String, Object> map=new HashMap<>();
        map.put("subType",subType);
        map.put("orderId",orderId);
        // 申请仲裁和关闭不提交凭证图片
        if (subType == MainUtil.CommitStateType.SQZC.getType() || subType == MainUtil.CommitStateType.CLOSE.getType()){
        }else {
            map.put("vImgs",vImgs);
        }
        addReuest(2,true,true,model.submitOrder(map));
    }

    public void buyTools(int taskId,int propType,int pNumber,String unitPrice){
        // setParams gets alternating key and value arguments; unitPrice stays a String while the
        // rest are ints.
        addReuest(3,true,true,model.buyTools(setParams("taskId",taskId,"propType",propType,"pNumber",pNumber,"unitPrice",unitPrice)));
    }


    public void orderReview(int code,int subType,int orderId,String content){
        // OrderReviewReq takes orderId first and subType second, a different order from this
        // method's parameters.
        addReuest(code,true,true,model.reviewOrder(new OrderReviewReq(orderId,subType,content)));
    }

    public void getReleaseConfig(){
        // Tag 0 with false as the third flag, unlike MainVm.getReleaseConfig, which uses tag 3.
        addReuest(0,true,false,model.queryTaskPulConfig());
    }

    public void uploadFileToken(int code){
        // The caller chooses the tag, so a screen can request several upload tokens and match each
        // reply.
        addReuest(code,true,true,model.uploadFileToken());
    }


}
