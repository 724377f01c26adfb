package com.quabenor.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * A countdown driven by its caller: initData sets the seconds left, then each startCount call
 * (the callers make one a second from a Timer) shows the time left on the main thread and takes
 * one second off. secondNotAlready turns false once nothing is left.
 */
public class CountDownUtil {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static long secondsLeft;
    public static volatile boolean secondNotAlready;

    /**
     * @param seconds time left in seconds (DateUtil.getDistanceTimes); 0 or less ends at once
     */
    public static void initData(long seconds) {
        secondsLeft = seconds;
        secondNotAlready = seconds > 0;
    }

    public static void startCount(CountDownListener listener) {
        if (secondsLeft <= 0) {
            secondNotAlready = false;
            return;
        }
        long left = secondsLeft--;
        if (secondsLeft <= 0) {
            secondNotAlready = false;
        }
        long day = left / 86400;
        long hour = left % 86400 / 3600;
        long minute = left % 3600 / 60;
        long second = left % 60;
        mainHandler.post(() -> listener.onTick(day, hour, minute, second));
    }

    public interface CountDownListener {
        void onTick(long day, long hour, long minute, long second);
    }
}
