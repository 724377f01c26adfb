/*
 * Holds four independent int counts with plain accessors. Each reads 0 when never set, so a zero
 * count and a missing count look the same, and nothing here sums the counts or checks one against
 * another.
 */
package com.quabenor.common.entity.resp;

/**
 * @ClassName OrderJdInfoEntity
 */
public class OrderJdInfoEntity {

    private int dtjNum;
    private int ywcNum;
    private int shzNum;
    private int zczNum;

    public int getDtjNum() {
        return dtjNum;
    }

    public void setDtjNum(int dtjNum) {
        this.dtjNum = dtjNum;
    }

    public int getYwcNum() {
        return ywcNum;
    }

    public void setYwcNum(int ywcNum) {
        this.ywcNum = ywcNum;
    }

    public int getShzNum() {
        return shzNum;
    }

    public void setShzNum(int shzNum) {
        this.shzNum = shzNum;
    }

    public int getZczNum() {
        return zczNum;
    }

    public void setZczNum(int zczNum) {
        this.zczNum = zczNum;
    }
}
