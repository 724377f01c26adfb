package com.quabenor.common.entity.resp;

import java.util.List;

/**
 * The orders placed on one of the user's tasks (queryMyTaskInfoByTaskId), for review.
 */
public class OrderStateEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String memberName;
        private String logo;
        private String createTime;
        /**
         * Proof image URL the taker sent; empty when there is none.
         */
        private String vImgs;
        /**
         * A MainUtil.PDStateType code.
         */
        private int status;
        private int eventType;
        private String unitPrice;
        /**
         * 0 until the publisher has sent their own proof for a dispute.
         */
        private int isPdrSub;

        public int getId() {
            return id;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getLogo() {
            return logo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getvImgs() {
            return vImgs;
        }

        public int getStatus() {
            return status;
        }

        public int getEventType() {
            return eventType;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public int getIsPdrSub() {
            return isPdrSub;
        }
    }
}
