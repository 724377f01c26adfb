package com.quabenor.common.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtil {

    private static final String KEY_DEVICE_ID = "DEVICE_ID";

    /**
     * The phone's ANDROID_ID. When the system gives none, a random id made on first use and
     * kept with SPUtil, so it stays the same until the app's data is cleared.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = SPUtil.getString(context, KEY_DEVICE_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            SPUtil.setString(context, KEY_DEVICE_ID, id);
        }
        return id;
    }
}
