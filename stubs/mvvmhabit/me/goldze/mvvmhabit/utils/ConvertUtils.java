package me.goldze.mvvmhabit.utils;

/**
 * Stand-in for MVVMHabit's ConvertUtils: dp to pixels with the app's screen density.
 */
public class ConvertUtils {

    public static int dp2px(float dpValue) {
        float scale = Utils.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
