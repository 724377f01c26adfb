// Stand-in for the mdad task-wall SDK: remembers the user given to init and opens a plain page
// naming that user.
package com.mdad.sdk.mduisdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.fendasz.moku.planet.ui.SdkPageActivity;

public class AdManager {
    private static AdManager instance;
    private String userId;
    private String title = "任务列表";
    private int backgroundColor = Color.WHITE;

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /** appId, appSecret, deviceId and the last option are only needed by the real SDK's server. */
    public void init(Activity activity, String appId, String userId, String appSecret, String deviceId, Object option) {
        this.userId = userId;
    }

    public void onAppExit() {
        userId = null;
    }

    /**
     * The list opens on the next turn of the main loop, so a title or colour set right after
     * this call applies to it.
     */
    public void openCommonTaskList(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() ->
                SdkPageActivity.open(activity, title, userId, Color.DKGRAY, Color.WHITE, backgroundColor));
    }

    public void setBackGroundColor(String color) {
        try {
            backgroundColor = Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void setCommonTaskTitle(String title) {
        this.title = title;
    }
}
