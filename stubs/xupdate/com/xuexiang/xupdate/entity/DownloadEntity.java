package com.xuexiang.xupdate.entity;

/**
 * Stand-in for XUpdate's DownloadEntity: where the new package is downloaded from.
 */
public class DownloadEntity {
    private String downloadUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
