package com.xuexiang.xupdate.entity;

/**
 * Stand-in for XUpdate's UpdateEntity: the new version the update prompt offers.
 */
public class UpdateEntity {
    private boolean hasUpdate;
    private boolean force;
    private boolean isAutoInstall;
    private String versionName;
    private String updateContent;
    private DownloadEntity downloadEntity;

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean isAutoInstall() {
        return isAutoInstall;
    }

    public void setIsAutoInstall(boolean isAutoInstall) {
        this.isAutoInstall = isAutoInstall;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public DownloadEntity getDownLoadEntity() {
        return downloadEntity;
    }

    public void setDownLoadEntity(DownloadEntity downloadEntity) {
        this.downloadEntity = downloadEntity;
    }
}
