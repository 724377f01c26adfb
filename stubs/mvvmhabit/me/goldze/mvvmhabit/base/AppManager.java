package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MVVMHabit's AppManager: the stack of live activities. BaseActivity adds itself in
 * onCreate and removes itself in onDestroy.
 */
public class AppManager {
    private static final AppManager appManager = new AppManager();
    private final List<Activity> activityStack = new ArrayList<>();

    public static AppManager getAppManager() {
        return appManager;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
    }

    /**
     * Finishes every activity except those of class cls.
     */
    public void finishExceptActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }
}
