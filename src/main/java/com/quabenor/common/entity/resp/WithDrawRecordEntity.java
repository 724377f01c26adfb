package com.quabenor.common.entity.resp;

/**
 * A withdrawal the user asked for (getWithdrawRecord). state: 0 under review, 3 and 4 refused
 * (remark says why); see AppUtil.getWDState.
 */
public class WithDrawRecordEntity {

    private String createTime;
    private int state;
    private String remark;
    private String cmoney;

    public String getCreateTime() {
        return createTime;
    }

    public int getState() {
        return state;
    }

    public String getRemark() {
        return remark;
    }

    public String getCmoney() {
        return cmoney;
    }
}
