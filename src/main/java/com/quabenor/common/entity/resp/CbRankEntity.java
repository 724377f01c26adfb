/*
 * Holds one member's row of the current coin ranking: identity and avatar, the coin amount, and
 * the reward and rank position. Every field has a getter and a setter, so values can be changed
 * after parsing as well as read.
 */
package com.quabenor.common.entity.resp;

/**
 * One row of the coin ranking (indexRankZuoTianTopTen); rowRank and rewardMoney are filled in
 * on the phone from the period's reward list.
 */
public class CbRankEntity {

    private String memberId;
    private String memberIcon;
    private String memberName;
    private String money;
    private String rewardMoney;
    /**
     * rowRank is an int, so a row that is never given a rank reads as 0.
     */
    private int rowRank;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public void setMemberIcon(String memberIcon) {
        this.memberIcon = memberIcon;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public int getRowRank() {
        return rowRank;
    }

    public void setRowRank(int rowRank) {
        this.rowRank = rowRank;
    }
}
