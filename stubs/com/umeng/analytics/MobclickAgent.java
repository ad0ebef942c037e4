// Stand-in for the UMeng analytics SDK: logs every call.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Each call only writes a debug line to the Android log; unlike the UMeng SDK, nothing is recorded
 * or reported.
 */
public class MobclickAgent {
    public static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String eventId, String value) {
        Log.d(TAG, "onEvent: " + eventId + " " + value);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> params) {
        Log.d(TAG, "onEventObject: " + eventId + " " + params);
    }

    public static void startLevel(String level) {
        Log.d(TAG, "startLevel: " + level);
    }

    public static void finishLevel(String level) {
        Log.d(TAG, "finishLevel: " + level);
    }

    public static void failLevel(String level, String reason) {
        Log.d(TAG, "failLevel: " + level + " " + reason);
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume: " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause: " + context.getClass().getName());
    }

    public static void reportError(Context context, String error) {
        Log.d(TAG, "reportError: " + error);
    }
}
