// Stand-in for the Rangers AppLog SDK: logs what it is sent.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public class AppLog {
    public static final String TAG = "AppLog";

    public static void setEnableLog(boolean enable) {
        Log.d(TAG, "setEnableLog: " + enable);
    }

    public static void init(Context context, InitConfig config) {
        Log.d(TAG, "init: appId=" + config.appId + ", channel=" + config.channel);
    }

    public static void onEventV3(String event) {
        Log.d(TAG, "onEventV3: " + event);
    }
}
