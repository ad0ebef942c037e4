package com.hz.bridge.cocoscreator.nativeexpress;

import android.app.Activity;

import com.hz.bridge.cocoscreator.utils.JSPluginUtil;

/**
 * Static entry of script for native express: the engine calls only static methods, so this holds
 * one NativeExpressHelper and passes the calls on.
 */
public class HZNativeExpressJSBridge {

    /**
     * sActivity is compared by identity only, to tell whether the engine activity changed.
     */
    private static NativeExpressHelper sHelper;
    private static Activity sActivity;

    /**
     * Made at the first call, when the engine activity runs; a new engine activity gets a new
     * helper, as the helper keeps the activity it was made with.
     */
    private static synchronized NativeExpressHelper helper() {
        Activity activity = JSPluginUtil.getActivity();
        // A recreated activity is a new object, so a new helper is made. Calls made on the old
        // helper, such as setCallbackName, do not carry over, so script must repeat them.
        if (sHelper == null || sActivity != activity) {
            sActivity = activity;
            sHelper = new NativeExpressHelper();
        }
        return sHelper;
    }

    public static void setCallbackName(String key, String callbackName) {
        helper().setCallbackName(key, callbackName);
    }

    public static void initNativeExpressAd() {
        helper().initNativeExpressAd();
    }

    public static void loadNativeExpress() {
        helper().loadNativeExpress();
    }

    public static void showNativeExpress() {
        helper().showNativeExpress();
    }

    /**
     * Same as showNativeExpress() but with a bottom margin from script, passed to the helper as
     * given.
     */
    public static void showNativeExpress(int bottomMargin) {
        helper().showNativeExpress(bottomMargin);
    }

    public static void removeNativeExpress() {
        helper().removeNativeExpress();
    }

    /**
     * Script waits for the answer, so this runs on the calling thread.
     */
    public static boolean isAdReady() {
        return helper().isAdReady();
    }

    public static void setShowLocation(String location) {
        helper().setShowLocation(location);
    }
}
