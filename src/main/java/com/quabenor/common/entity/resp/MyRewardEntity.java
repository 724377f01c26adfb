/*
 * Carries one flat record of a result string, an id, several int fields and a reward string, each
 * with a plain getter and setter and no derived logic. It is Serializable without a declared
 * serialVersionUID, so any change to its fields alters the computed id and makes older serialized
 * copies unreadable.
 */
package com.quabenor.common.entity.resp;

import java.io.Serializable;

/**
 * @ClassName MyRewardEntity
 */
public class MyRewardEntity implements Serializable {

    private String result;
    /**
     * Each int field reads 0 when it was never set, so it cannot be told apart from an explicit 0.
     */
    private int id;
    private int isTalent;
    private int isfirst;
    private String reward;
    private int topLimit;
    private int type;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsTalent() {
        return isTalent;
    }

    public void setIsTalent(int isTalent) {
        this.isTalent = isTalent;
    }

    public int getIsfirst() {
        return isfirst;
    }

    public void setIsfirst(int isfirst) {
        this.isfirst = isfirst;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public int getTopLimit() {
        return topLimit;
    }

    public void setTopLimit(int topLimit) {
        this.topLimit = topLimit;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
