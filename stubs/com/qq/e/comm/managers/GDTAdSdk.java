// Stand-in for the GDT ad SDK, which serves a blank placeholder ad.
package com.qq.e.comm.managers;

import android.content.Context;
import android.util.Log;

/**
 * Entry point of the ad SDK. Any app id is accepted; there is nothing to set up.
 */
public class GDTAdSdk {

    public static void init(Context context, String appId) {
        Log.d("GDTAdSdk", "init, appId: " + appId);
    }
}
