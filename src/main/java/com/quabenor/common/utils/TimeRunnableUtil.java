/*
 * Runs a once-per-second countdown on a static Handler with all state static, so only one
 * countdown exists at a time. Each constructor cancels any pending tick, then restarts with the
 * new count and listener. A tick decrements and reports the remaining seconds. At zero it calls
 * finishDelayed, then either restarts from tempSeconds in repeat mode or stops. stopRunHandle
 * cancels the tick and drops the listener.
 */
package com.quabenor.common.utils;

import android.os.Handler;

//开启倒计时功能
public class TimeRunnableUtil {

    private static boolean isReport;
    public static int seconds = 59;
    public static int tempSeconds;  //赋值seconds最大变量

    private static TimeListener timeListener;

    /**
     * Created at class initialisation, so it posts to the looper of the thread that first touches
     * this class.
     */
    public static Handler handler = new Handler();

    public static Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // With times 3, the ticks at 1, 2 and 3 seconds report 2, 1 and 0, and finishDelayed
            // comes at 4 seconds, which is times + 1.
            if (seconds > 0) {
                seconds--;
                handler.postDelayed(this, 1000);
                timeListener.doDelayed(seconds);
            } else {
                timeListener.finishDelayed();
                if (isReport) {
                    seconds = tempSeconds;
                    handler.postDelayed(this, 1000);
                } else {
                    handler.removeCallbacks(this);
                }
            }
        }
    };

    /**
     * Leaves tempSeconds untouched, since it is read only in repeat mode.
     */
    public TimeRunnableUtil(int times, TimeListener listener) {
        seconds = times;
        isReport = false;
        timeListener = listener;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }

    public TimeRunnableUtil(int times, boolean repeat, TimeListener listener) {
        tempSeconds = times;
        seconds = times;
        timeListener = listener;
        isReport = repeat;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }

    public static TimeRunnableUtil getInstance(int times, TimeListener listener) {
        return new TimeRunnableUtil(times, listener);
    }

    public static TimeRunnableUtil getInstance(int times, boolean repeat, TimeListener listener) {
        return new TimeRunnableUtil(times, repeat, listener);
    }

    //退出注销Handler回调
    public static void stopRunHandle() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        // Nulling the listener means any tick still run afterwards would throw on the listener
        // call.
        timeListener = null;
    }

    public interface TimeListener {
        public void doDelayed(int seconds);

        public void finishDelayed();
    }

}
