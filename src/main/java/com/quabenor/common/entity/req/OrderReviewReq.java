package com.quabenor.common.entity.req;

/**
 * JSON body of reviewOrder.
 */
public class OrderReviewReq {

    private int taskId;
    private int subType;
    private String content;

    public OrderReviewReq(int taskId, int subType, String content) {
        this.taskId = taskId;
        this.subType = subType;
        this.content = content;
    }
}
