package com.quabenor.common.entity.req;

/**
 * JSON body of reviewOrder: the order reviewed, MainUtil.OrderReviewType as subType, the refusal reason.
 */
public class OrderReviewReq {

    private int orderId;
    private int subType;
    private String content;

    public OrderReviewReq(int orderId, int subType, String content) {
        this.orderId = orderId;
        this.subType = subType;
        this.content = content;
    }
}
