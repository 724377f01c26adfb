/*
 * Holds a page of published tasks as a list under data. Each row gives the task's id, price per
 * order, total reward, title, logo, status and order counts. Values here are only read, never set.
 */
package com.quabenor.common.entity.resp;

import java.util.List;

/**
 * One page of the tasks the user published (queryMyTaskInfo).
 */
public class OrderPDEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String unitPrice;
        /**
         * A MainUtil.PDType code.
         */
        private int status;
        private String ttLogo;
        /**
         * The total reward arrives as its own string; it is not computed here from unitPrice and
         * number.
         */
        private String totalReward;
        private String title;
        /**
         * Orders handed in so far, of number wanted.
         */
        private int rNumber;
        /**
         * Orders wanted in all; rNumber counts toward it.
         */
        private int number;
        /**
         * Count of this task's orders that went to arbitration.
         */
        private int arbitrationNum;

        public int getId() {
            return id;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public int getStatus() {
            return status;
        }

        public String getTtLogo() {
            return ttLogo;
        }

        public String getTotalReward() {
            return totalReward;
        }

        public String getTitle() {
            return title;
        }

        public int getRNumber() {
            return rNumber;
        }

        public int getNumber() {
            return number;
        }

        public int getArbitrationNum() {
            return arbitrationNum;
        }
    }
}
