package com.quabenor.common.entity.resp;

/**
 * A help-centre question (queryPlayHelpInfoByType); content is HTML.
 */
public class QueCenterEntity {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
