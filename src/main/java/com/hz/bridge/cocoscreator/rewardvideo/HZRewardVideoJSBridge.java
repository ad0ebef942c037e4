package com.hz.bridge.cocoscreator.rewardvideo;

import android.app.Activity;

import com.hz.bridge.cocoscreator.utils.JSPluginUtil;

/**
 * Static entry of script for rewarded video: the engine calls only static methods, so this holds
 * one RewardVideoHelper and passes the calls on.
 */
public class HZRewardVideoJSBridge {

    /**
     * sActivity is compared by identity only, to tell whether the engine activity changed.
     */
    private static RewardVideoHelper sHelper;
    private static Activity sActivity;

    /**
     * Made at the first call, when the engine activity runs; a new engine activity gets a new
     * helper, as the helper keeps the activity it was made with.
     */
    private static synchronized RewardVideoHelper helper() {
        Activity activity = JSPluginUtil.getActivity();
        // A recreated activity is a new object, so a new helper is made. Calls made on the old
        // helper, such as setCallbackName, do not carry over, so script must repeat them.
        if (sHelper == null || sActivity != activity) {
            sActivity = activity;
            sHelper = new RewardVideoHelper();
        }
        return sHelper;
    }

    public static void setCallbackName(String key, String callbackName) {
        helper().setCallbackName(key, callbackName);
    }

    public static void loadRewardedVideo() {
        helper().loadRewardedVideo();
    }

    public static void showVideo() {
        helper().showVideo();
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
