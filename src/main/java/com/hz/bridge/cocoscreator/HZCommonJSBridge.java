package com.hz.bridge.cocoscreator;

import com.hz.bridge.cocoscreator.utils.BaseHelper;
import com.hz.bridge.cocoscreator.utils.JSPluginUtil;
import com.hz.bridge.cocoscreator.utils.MsgTools;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Static calls between script and the game activity that belong to no ad format.
 */
public class HZCommonJSBridge {

    public static final String KEY_BACK = "Back";

    /**
     * One helper for the whole app; it holds only the back callback name. Unlike the ad bridges,
     * it is never remade when the engine activity changes.
     */
    private static final BaseHelper sHelper = new BaseHelper();

    /** Script registers its callback names here, e.g. ("Back", "onBackPressed"). */
    public static void setCallbackName(String key, String callbackName) {
        sHelper.setCallbackName(key, callbackName);
    }

    /** The back key: runs the script's back callback on the GL thread. */
    public static void onBack() {
        MsgTools.pirntMsg("onBack ..");
        // With no name registered, the back key does nothing here.
        if (sHelper.hasCallbackName(KEY_BACK)) {
            JSPluginUtil.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    // The script is the registered name followed by "();". A name of
                    // "onBackPressed" runs onBackPressed().
                    Cocos2dxJavascriptJavaBridge.evalString(sHelper.getCallbackName(KEY_BACK) + "();");
                }
            });
        }
    }
}
