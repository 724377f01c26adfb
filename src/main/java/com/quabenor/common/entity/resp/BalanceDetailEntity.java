package com.quabenor.common.entity.resp;

import java.util.List;

/**
 * One page of the balance history (getBalanceDetail).
 */
public class BalanceDetailEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String objId;
        private String mTypeString;
        private String createTime;
        /**
         * -1 for money going out; anything else is money coming in.
         */
        private int type;
        private String umoney;

        public String getObjId() {
            return objId;
        }

        public String getmTypeString() {
            return mTypeString;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getType() {
            return type;
        }

        public String getUmoney() {
            return umoney;
        }
    }
}
