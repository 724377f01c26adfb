// Stand-in for the one-key login SDK: no operator network and no auth page. openLoginAuth reports
// the page as opened and then a login token for the phone number in the system property
// "shanyan.phone" (default 13800000000); the backend stand-in maps the token back to that phone.
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginManager {
    /** Code of a successful open or login. */
    private static final int CODE_SUCCESS = 1000;
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ShanYanUIConfig uiConfig;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        this.uiConfig = config;
    }

    /**
     * Both answers come on the main thread: first the open listener with (1000, "{}"), then the
     * login listener with (1000, {"token":"sy-<phone>"}).
     */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        handler.post(() -> {
            if (openListener != null) {
                openListener.getOpenLoginAuthStatus(CODE_SUCCESS, "{}");
            }
            if (loginListener != null) {
                String phone = System.getProperty("shanyan.phone", "13800000000");
                JSONObject result = new JSONObject();
                try {
                    result.put("token", "sy-" + phone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loginListener.getOneKeyLoginStatus(CODE_SUCCESS, result.toString());
            }
        });
    }

    /** No auth page is shown by the stand-in, so there is nothing to close. */
    public void finishAuthActivity() {
    }

    /** Drops answers of openLoginAuth that have not been delivered yet. */
    public void removeAllListener() {
        handler.removeCallbacksAndMessages(null);
    }
}
