package com.quabenor.common.entity.resp;

/**
 * A notification line of the sample data.
 */
public class NotifyMsgEntity {

    private String content;

    public NotifyMsgEntity(String content) {
        this.content = content;
    }
}
