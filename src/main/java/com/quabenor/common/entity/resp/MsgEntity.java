/*
 * Carries a notice's title, body and push time as plain strings; the time is not parsed here.
 */
package com.quabenor.common.entity.resp;

/**
 * A system notice (getNoticeMsgList).
 */
public class MsgEntity {

    private String title;
    private String content;
    private String pushTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPushTime() {
        return pushTime;
    }
}
