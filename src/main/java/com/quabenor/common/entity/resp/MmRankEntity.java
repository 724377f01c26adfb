/*
 * Holds one ranking row as sent: the member's id, avatar URL and name, plus total and today's
 * earnings, both kept as strings rather than numbers.
 */
package com.quabenor.common.entity.resp;

/**
 * One row of the earnings ranking (getMakeMoneyRank).
 */
public class MmRankEntity {

    private String userId;
    private String memberIcon;
    private String memberName;
    private String profitsMoney;
    private String todayMoney;

    public String getUserId() {
        return userId;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getProfitsMoney() {
        return profitsMoney;
    }

    public String getTodayMoney() {
        return todayMoney;
    }
}
