// Stand-in for the Cocos engine's script bridge: no script engine here, scripts are only logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "Cocos2dxJSBridge";

    public static int evalString(String script) {
        // Only logs the script, unlike the engine, which runs it.
        Log.d(TAG, "evalString: " + script);
        return 0;
    }
}
