/*
 * Pairs an id with a money label; both are fixed at construction and have no setters.
 */
package com.quabenor.common.entity.resp;

/**
 * A withdrawal amount to pick.
 */
public class WithdrawEntity {

    private int id;
    private String money;

    public WithdrawEntity(int id, String money) {
        this.id = id;
        this.money = money;
    }

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }
}
