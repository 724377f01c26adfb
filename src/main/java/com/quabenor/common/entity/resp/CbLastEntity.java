/*
 * Holds one member's row from a past ranking period as read from the server response: id, name,
 * avatar and two money amounts kept as strings, with getters only and no setters.
 */
package com.quabenor.common.entity.resp;

/**
 * One row of a past period's coin ranking (selectByWeekNum).
 */
public class CbLastEntity {

    private String memberId;
    private String memberName;
    private String memberIcon;
    private String toweekMoney;
    private String taskMoney;

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public String getToweekMoney() {
        return toweekMoney;
    }

    public String getTaskMoney() {
        return taskMoney;
    }
}
