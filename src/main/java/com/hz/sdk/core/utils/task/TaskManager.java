package com.hz.sdk.core.utils.task;

import android.os.Handler;
import android.os.Looper;

public class TaskManager {
    private static final TaskManager instance = new TaskManager();
    /**
     * Bound to the main looper, so posts run on the UI thread whatever thread loads this class.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static TaskManager getInstance() {
        return instance;
    }

    /**
     * Runs at once when already on the main thread, else posts to it.
     */
    public void runOnMainThread(Runnable runnable) {
        // Running in place keeps main-thread callers synchronous. From other threads the runnable
        // runs later, after this returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
