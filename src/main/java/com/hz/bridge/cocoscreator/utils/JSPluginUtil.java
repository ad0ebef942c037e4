package com.hz.bridge.cocoscreator.utils;

import android.app.Activity;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The engine's running activity and its two threads: GL (where script runs) and UI.
 */
public class JSPluginUtil {

    public static Activity getActivity() {
        // Assumes the engine context is its running activity; the cast fails otherwise.
        return (Activity) Cocos2dxActivity.getContext();
    }

    /** Script may only be evaluated on the GL thread. */
    public static void runOnGLThread(Runnable runnable) {
        ((Cocos2dxActivity) getActivity()).runOnGLThread(runnable);
    }

    /**
     * Called on the main thread, Activity.runOnUiThread runs the runnable at once; from other
     * threads it is queued.
     */
    public static void runOnUiThread(Runnable runnable) {
        getActivity().runOnUiThread(runnable);
    }
}
