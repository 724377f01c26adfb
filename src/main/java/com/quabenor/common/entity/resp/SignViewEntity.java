/*
 * Pairs a date string and a reward string with a boolean. Declaring the two-argument constructor
 * removes the implicit no-argument one, so every instance must be built with a date and a reward
 * value.
 */
package com.quabenor.common.entity.resp;

/**
 * @ClassName SignViewEntity
 */
public class SignViewEntity {

    String date;
    String rewardValue;
    /**
     * Starts false because the constructor does not set it; it changes only through setSign. The
     * accessors isSign()/setSign() derive the bean property sign, not isSign.
     */
    boolean isSign;

    public SignViewEntity(String date, String rewardValue) {
        this.date = date;
        this.rewardValue = rewardValue;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRewardValue() {
        return rewardValue;
    }

    public void setRewardValue(String rewardValue) {
        this.rewardValue = rewardValue;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }
}
