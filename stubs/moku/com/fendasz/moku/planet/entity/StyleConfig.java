// Stand-in for the Moku task-wall SDK's page style. The plain stand-in page has a title bar and no
// tabs, so only the title settings are kept.
package com.fendasz.moku.planet.entity;

import android.graphics.Color;

public class StyleConfig {
    private String titleText = "任务墙";
    private int titleColor = Color.DKGRAY;
    private int titleTextColor = Color.WHITE;

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    /** Background of the title bar. */
    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public void setStatusBarColor(int color) {
    }

    public void setTitleBackColor(int color) {
    }

    public void setTabBackgroundColor(int color) {
    }

    public void setTabIndicatorColor(int color) {
    }

    public void setTabTextColor(int color) {
    }

    public void setTabSelectedTextColor(int color) {
    }
}
