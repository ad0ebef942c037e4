/*
 * The single instance, registered by HZCocosApplication, adds each activity when it is created and
 * removes it when it is destroyed. The list therefore holds activities that are created but not
 * yet destroyed, and finishAllActivity finishes them together. The other lifecycle callbacks do
 * nothing.
 */
package com.hz.sdk.core.bll;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.hz.sdk.core.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the app's live activities; the Application registers it at start.
 */
public class ActivityLifecycleManager implements Application.ActivityLifecycleCallbacks {
    private static final ActivityLifecycleManager instance = new ActivityLifecycleManager();
    /**
     * The lifecycle callbacks that change this list arrive on the main thread.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityLifecycleManager getInstance() {
        return instance;
    }

    /**
     * 关闭所有 Activity
     */
    public void finishAllActivity() {
        LogUtils.i("finish all activity: " + activities.size());
        // Loops over a copy so that removals through onActivityDestroyed cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Cleared at once; the later onActivityDestroyed calls then find nothing to remove, which
        // List.remove tolerates.
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
