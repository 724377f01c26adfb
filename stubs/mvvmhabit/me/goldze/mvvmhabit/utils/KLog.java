package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Stand-in for MVVMHabit's KLog: writes to android.util.Log under the tag "KLog" unless one is given.
 */
public class KLog {
    private static final String TAG = "KLog";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
