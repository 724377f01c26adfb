package com.quabenor.common.entity.resp;

/**
 * A recharge option (getRechargeTc): what it gives (name) for how much money.
 */
public class RechargeEntity {

    private int id;
    private String name;
    private String money;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }
}
