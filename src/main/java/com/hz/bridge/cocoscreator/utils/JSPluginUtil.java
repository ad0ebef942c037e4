package com.hz.bridge.cocoscreator.utils;

import android.app.Activity;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The engine's running activity and its two threads: GL (where script runs) and UI.
 */
public class JSPluginUtil {

    public static Activity getActivity() {
        return (Activity) Cocos2dxActivity.getContext();
    }

    /** Script may only be evaluated on the GL thread. */
    public static void runOnGLThread(Runnable runnable) {
        Activity activity = getActivity();
        if (activity == null) {
            MsgTools.pirntMsg("runOnGLThread >>> no engine activity, dropped");
            return;
        }
        ((Cocos2dxActivity) activity).runOnGLThread(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        Activity activity = getActivity();
        if (activity == null) {
            MsgTools.pirntMsg("runOnUiThread >>> no engine activity, dropped");
            return;
        }
        activity.runOnUiThread(runnable);
    }
}
