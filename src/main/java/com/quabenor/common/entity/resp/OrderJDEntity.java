/*
 * Holds a page of taken orders as a list under data. Each row carries the order id, its task id,
 * price, logo, title, a state code and an event code, all read straight from the answer.
 */
package com.quabenor.common.entity.resp;

import java.util.List;

/**
 * One page of the orders the user took (queryMyOrderInfo).
 */
public class OrderJDEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int taskId;
        private String unitPrice;
        private String logo;
        private String title;
        /**
         * A MainUtil.PDStateType code.
         */
        private int status;
        /**
         * An event code, sent next to status, which is the state code.
         */
        private int eventType;

        public int getId() {
            return id;
        }

        public int getTaskId() {
            return taskId;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getLogo() {
            return logo;
        }

        public String getTitle() {
            return title;
        }

        public int getStatus() {
            return status;
        }

        public int getEventType() {
            return eventType;
        }
    }
}
