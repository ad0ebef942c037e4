package com.hz.sdk.core.common.base;

import android.content.Context;

/**
 * Holds the application context that the SDK reads everywhere; the Application sets it at start.
 */
public class BaseContext {
    private static Context sContext;

    public static void setContext(Context context) {
        // Keeps the application context so that an Activity passed here is not held. getContext
        // gives null until this runs.
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
