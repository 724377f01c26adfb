/*
 * Throttles clicks across the app: it returns true, and records the time, only when at least 1000
 * ms have passed since the last accepted click or the clock has moved backwards. One static
 * timestamp serves every caller.
 */
package com.quabenor.common.utils;

public class OnMultiClickUtil {
    private static long lastClickTime = 0;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    public static boolean isMultiClickClick() {
        boolean flag = false;
        try {
            long currentClickTime = System.currentTimeMillis();
            if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME || (currentClickTime - lastClickTime) < 0) {
                flag = true;
                lastClickTime = currentClickTime;
            } else {
                flag = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }
}
