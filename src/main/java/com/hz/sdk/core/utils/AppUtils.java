/*
 * Tests the FLAG_DEBUGGABLE bit in the application's flags to tell whether the build is
 * debuggable.
 */
package com.hz.sdk.core.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class AppUtils {

    /**
     * 是否为 debug 包
     */
    public static boolean isAppDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
