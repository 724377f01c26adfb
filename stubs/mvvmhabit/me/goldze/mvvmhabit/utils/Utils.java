package me.goldze.mvvmhabit.utils;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Stand-in for MVVMHabit's Utils: keeps the application context given to init.
 */
public class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Utils.init(context) must be called in the Application first");
        }
        return context;
    }
}
