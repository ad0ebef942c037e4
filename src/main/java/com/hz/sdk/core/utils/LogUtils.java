/*
 * Thin wrappers over android.util.Log's d and i methods; the two-argument i also logs the
 * throwable's stack trace.
 */
package com.hz.sdk.core.utils;

import android.util.Log;

/**
 * SDK log lines, all under one tag.
 */
public class LogUtils {
    public static final String TAG = "HZSDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String msg, Throwable e) {
        Log.i(TAG, msg, e);
    }
}
