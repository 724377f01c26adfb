// Stand-in for the Moku task-wall SDK: remembers the user given to startSdk and opens a plain page
// naming that user.
package com.fendasz.moku.planet.helper;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.fendasz.moku.planet.entity.StyleConfig;
import com.fendasz.moku.planet.exception.MokuException;
import com.fendasz.moku.planet.ui.SdkPageActivity;

public class MokuHelper {
    private static Context appContext;
    private static String userId;
    private static StyleConfig styleConfig = new StyleConfig();

    public static void initSdk(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The stand-in does not identify devices, so the OAID is not needed. */
    public static void initOaid(String oaid) {
    }

    public static void startSdk(Context context, String userId) throws MokuException {
        if (TextUtils.isEmpty(userId) || "null".equals(userId)) {
            throw new MokuException("用户ID为空");
        }
        appContext = context.getApplicationContext();
        MokuHelper.userId = userId;
    }

    public static void initStyleConfig(StyleConfig config) {
        if (config != null) styleConfig = config;
    }

    public static void startMokuMainActivity(Context context) throws MokuException {
        if (appContext == null || userId == null) {
            throw new MokuException("SDK未启动");
        }
        SdkPageActivity.open(context, styleConfig.getTitleText(), userId,
                styleConfig.getTitleColor(), styleConfig.getTitleTextColor(), Color.WHITE);
    }
}
