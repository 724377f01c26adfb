/*
 * Holds a response of counts, amounts, text values and one boolean, with plain getters and setters
 * and no derived values. The types are mixed: the SignMoney fields, lianxuqiandaocishu and jobNum
 * are ints; jianglitiaojian, jianglizhi, chushijinbi and totalJobNum are Strings; jinriqiandao is
 * a boolean. Related values may therefore need parsing before they can be compared.
 */
package com.quabenor.common.entity.resp;

/**
 * @ClassName SignInfoEntity
 */
public class SignInfoEntity {


    /**
     * totalJobNum: 几天后有奖励
     * jobNum:     最近几天有奖励
     */

    private String jianglitiaojian;
    private int lianxuqiandaocishu;
    private String jianglizhi;
    private int jintianSignMoney;
    private String  chushijinbi;
    private int mingtianSignMoney;
    private int zuotianSignMoney;
    /**
     * The getter is named isJinriqiandao, so JavaBeans introspection derives the property
     * jinriqiandao; the field reads false until it is set.
     */
    private boolean jinriqiandao;
    /**
     * totalJobNum is a String while jobNum is an int, so relating the two needs Integer.parseInt
     * or similar on totalJobNum, which throws NumberFormatException for text that is not a number.
     */
    private String totalJobNum;
    private int jobNum;

    public int getLianxuqiandaocishu() {
        return lianxuqiandaocishu;
    }

    public void setLianxuqiandaocishu(int lianxuqiandaocishu) {
        this.lianxuqiandaocishu = lianxuqiandaocishu;
    }

    public int getMingtianSignMoney() {
        return mingtianSignMoney;
    }

    public void setMingtianSignMoney(int mingtianSignMoney) {
        this.mingtianSignMoney = mingtianSignMoney;
    }

    public boolean isJinriqiandao() {
        return jinriqiandao;
    }

    public void setJinriqiandao(boolean jinriqiandao) {
        this.jinriqiandao = jinriqiandao;
    }

    public String getChushijinbi() {
        return chushijinbi;
    }

    public void setChushijinbi(String  chushijinbi) {
        this.chushijinbi = chushijinbi;
    }

    public String getJianglitiaojian() {
        return jianglitiaojian;
    }

    public void setJianglitiaojian(String jianglitiaojian) {
        this.jianglitiaojian = jianglitiaojian;
    }

    public String getJianglizhi() {
        return jianglizhi;
    }

    public void setJianglizhi(String jianglizhi) {
        this.jianglizhi = jianglizhi;
    }

    public int getJintianSignMoney() {
        return jintianSignMoney;
    }

    public void setJintianSignMoney(int jintianSignMoney) {
        this.jintianSignMoney = jintianSignMoney;
    }

    public int getJobNum() {
        return jobNum;
    }

    public void setJobNum(int jobNum) {
        this.jobNum = jobNum;
    }

    public String getTotalJobNum() {
        return totalJobNum;
    }

    public void setTotalJobNum(String totalJobNum) {
        this.totalJobNum = totalJobNum;
    }

    public int getZuotianSignMoney() {
        return zuotianSignMoney;
    }

    public void setZuotianSignMoney(int zuotianSignMoney) {
        this.zuotianSignMoney = zuotianSignMoney;
    }
}
