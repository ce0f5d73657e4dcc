/*
 * Process-wide registry of open activities. addActivity records each one as a weak reference, and
 * every read first runs clean, which drops references to activities that were collected, are
 * finishing or are destroyed. All list access is synchronized on the single instance, and
 * getActiveActivityStack returns a copy so callers can iterate without holding the lock.
 */
package com.zenrelin.ahaschool.basic.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the app's open activities in the order they were created. Activities are held weakly
 * and an activity that is finishing or destroyed no longer counts, so nothing has to take them
 * out again.
 */
public class ActivityStackManager {

    /**
     * volatile so that the double-checked creation in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile ActivityStackManager instance;

    private final List<WeakReference<Activity>> activityStack = new ArrayList<>();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                }
            }
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Pruning on every add keeps dead references from piling up between reads.
        clean();
        activityStack.add(new WeakReference<>(activity));
    }

    /**
     * The activities still open, oldest first.
     */
    public synchronized List<WeakReference<Activity>> getActiveActivityStack() {
        clean();
        return new ArrayList<>(activityStack);
    }

    public synchronized int getNumActivities() {
        clean();
        return activityStack.size();
    }

    /**
     * The activity on top, or null when none is open.
     */
    public synchronized Activity currentActivity() {
        clean();
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1).get();
    }

    /**
     * The activity below the top one, or null when there is none.
     */
    public synchronized Activity previousActivity() {
        clean();
        // E.g. with A, B and C open (C on top) this returns B; with only C open it returns null.
        return activityStack.size() < 2 ? null : activityStack.get(activityStack.size() - 2).get();
    }

    public synchronized void finishAllActivity() {
        finishAllActivity(new String[0]);
    }

    /**
     * Finishes every open activity except those whose class name is given.
     */
    public synchronized void finishAllActivity(String... exceptClassNames) {
        // Names are matched against getClass().getName(), so they must be fully qualified; a
        // simple class name matches nothing.
        List<String> except = Arrays.asList(exceptClassNames);
        clean();
        // Loops over a copy. The final clean then drops every activity just finished, since
        // isFinishing is now true for each.
        for (WeakReference<Activity> reference : new ArrayList<>(activityStack)) {
            Activity activity = reference.get();
            if (activity != null && !except.contains(activity.getClass().getName())) {
                activity.finish();
            }
        }
        clean();
    }

    /**
     * Whether the app's process is the one in the foreground.
     */
    public boolean isRunningForeground() {
        // Only the process whose name equals the package name counts. No open activity, no
        // ActivityManager or no process list each give false.
        Activity activity = currentActivity();
        if (activity == null) {
            return false;
        }
        Context context = activity.getApplicationContext();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        if (processInfos == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && context.getPackageName().equals(processInfo.processName)) {
                return true;
            }
        }
        return false;
    }

    private void clean() {
        Iterator<WeakReference<Activity>> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next().get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                iterator.remove();
            }
        }
    }
}
