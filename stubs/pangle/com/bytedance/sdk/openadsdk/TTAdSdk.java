// Stand-in for the Pangle ad SDK entry point: no ad network here, ads are made locally.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    /** Nothing to set up in the stand-in; kept so the app can initialise the SDK as usual. */
    public static void init(Context context) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
