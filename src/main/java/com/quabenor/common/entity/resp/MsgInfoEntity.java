package com.quabenor.common.entity.resp;

/**
 * The JSON a notice message carries in ContactMsgEntity.info.
 */
public class MsgInfoEntity {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
