package com.quabenor.common.entity.resp;

/**
 * A withdrawal package (tixiantaocan); check marks the one picked on screen.
 */
public class WithDrawOldEntity {

    private int id;
    /**
     * 3 shows the amount with the second yuan format (common_yuan3).
     */
    private int type;
    private String money;
    private boolean check;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
