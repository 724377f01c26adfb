/*
 * Holds an invited friend's id, avatar URL and name, all as strings; memberId stays a string
 * rather than a number.
 */
package com.quabenor.common.entity.resp;

/**
 * A friend the user invited (getFriendDetail).
 */
public class VisitDetailEntity {

    private String memberId;
    private String memberIcon;
    private String memberName;

    public String getMemberId() {
        return memberId;
    }

    public String getMemberIcon() {
        return memberIcon;
    }

    public String getMemberName() {
        return memberName;
    }
}
