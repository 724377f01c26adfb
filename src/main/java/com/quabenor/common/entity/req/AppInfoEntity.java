package com.quabenor.common.entity.req;

/**
 * An app that can receive a shared text: its package and the activity that takes ACTION_SEND.
 */
public class AppInfoEntity {

    private String pkgName;
    private String launchClassName;

    public AppInfoEntity(String pkgName, String launchClassName) {
        this.pkgName = pkgName;
        this.launchClassName = launchClassName;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getLaunchClassName() {
        return launchClassName;
    }
}
