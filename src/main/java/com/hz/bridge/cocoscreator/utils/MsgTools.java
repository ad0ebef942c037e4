package com.hz.bridge.cocoscreator.utils;

import com.hz.sdk.core.utils.LogUtils;

/**
 * Log lines of the script bridge.
 */
public class MsgTools {

    // The misspelt name is what the helpers call.
    public static void pirntMsg(String msg) {
        // Every bridge log line goes out at debug level.
        LogUtils.d(msg);
    }
}
