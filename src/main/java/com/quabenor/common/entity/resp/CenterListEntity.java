package com.quabenor.common.entity.resp;

/**
 * A help-centre topic (queryPlayTypeInfo); id is the type whose questions it opens.
 */
public class CenterListEntity {

    private int id;
    private String icon;
    private String helpName;

    public int getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getHelpName() {
        return helpName;
    }
}
