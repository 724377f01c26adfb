// Stand-in for the iBookStar reader SDK: opens a plain reader page naming the user set before.
package com.iBookStar.views;

import android.graphics.Color;

import com.fendasz.moku.planet.ui.SdkPageActivity;

import me.goldze.mvvmhabit.utils.Utils;

public class YmConfig {
    private static String outUserId;

    public static void setOutUserId(String userId) {
        outUserId = userId;
    }

    public static void openReader() {
        SdkPageActivity.open(Utils.getContext(), "小说", outUserId, Color.DKGRAY, Color.WHITE, Color.WHITE);
    }
}
