package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Stand-in for MVVMHabit's view binding adapter: a click runs the command. With isThrottleFirst,
 * clicks within a second of the last handled one are ignored.
 */
public class ViewAdapter {
    private static final long CLICK_INTERVAL = 1000;

    public static void onClickCommand(View view, BindingCommand clickCommand, boolean isThrottleFirst) {
        long[] last = {0};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (isThrottleFirst && now - last[0] < CLICK_INTERVAL) {
                return;
            }
            last[0] = now;
            if (clickCommand != null) {
                clickCommand.execute();
            }
        });
    }
}
