package com.quabenor.common.entity.resp;

/**
 * A home-page entry (getHomeIndexMenus); href is a MainUtil.HomeMenuType code that says what a
 * tap opens.
 */
public class HomeMenuEntity {

    private String icon;
    private String name;
    private String href;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getHref() {
        return href;
    }
}
