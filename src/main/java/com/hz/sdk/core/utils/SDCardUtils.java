package com.hz.sdk.core.utils;

import android.os.Environment;

public class SDCardUtils {

    /**
     * The external storage root while it is mounted, else "".
     */
    public static String getSDCardPathByEnvironment() {
        // Only a read-write mount counts; a read-only mount also gives "".
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return "";
    }
}
