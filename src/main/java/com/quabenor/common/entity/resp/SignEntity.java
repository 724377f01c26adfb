package com.quabenor.common.entity.resp;

/**
 * A day of the sign-in strip: day number, whether it is signed, and its reward label (empty for
 * days without one).
 */
public class SignEntity {

    private int id;
    private int day;
    private boolean isSign;
    private String remark;

    public SignEntity(int id, int day, boolean isSign, String remark) {
        this.id = id;
        this.day = day;
        this.isSign = isSign;
        this.remark = remark;
    }

    public int getDay() {
        return day;
    }

    public boolean isSign() {
        return isSign;
    }

    public String getRemark() {
        return remark;
    }
}
