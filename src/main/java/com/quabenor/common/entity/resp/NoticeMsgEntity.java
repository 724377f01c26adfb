package com.quabenor.common.entity.resp;

/**
 * A notice line of the sample data.
 */
public class NoticeMsgEntity {

    private String title;

    public NoticeMsgEntity(String title) {
        this.title = title;
    }
}
