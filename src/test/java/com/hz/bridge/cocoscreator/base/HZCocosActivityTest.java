/*
 * Checks two duties of the game activity: the back key is handed to script, and resume and pause
 * are passed on to stats and to ad serving. Each result is read from the log lines under the tag
 * of the library that got the call.
 */
package com.hz.bridge.cocoscreator.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import com.hz.bridge.cocoscreator.HZCommonJSBridge;
import com.hz.sdk.core.api.HZAdServing;
import com.hz.sdk.serving.rangers.RangersAdServingAdapter;
import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The game activity behind its signature check: onCreate is never run here, as the unsigned
 * package would end the JVM; get() gives the attached activity without it.
 */
@RunWith(RobolectricTestRunner.class)
public class HZCocosActivityTest {

    @Test
    public void backKeyRunsScriptBackCallbackAndIsConsumed() {
        // The engine activity that runs the GL thread.
        Robolectric.buildActivity(Cocos2dxActivity.class).setup();
        HZCommonJSBridge.setCallbackName("Back", "game.onBack");
        HZCocosActivity activity = Robolectric.buildActivity(HZCocosActivity.class).get();

        // A true return means the activity reports the back key as handled.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Idling lets queued work run before the log is searched for the script.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged(Cocos2dxJavascriptJavaBridge.TAG, "evalString: game.onBack();"));
    }

    @Test
    public void resumeAndPauseReachStatAndServing() throws Exception {
        // Rangers does nothing on resume/pause, so a recording serving adapter takes its place.
        final List<String> serving = new ArrayList<>();
        // The static adapters field is replaced by reflection with a one-item list, so only the
        // recording adapter receives the serving calls.
        Field adapters = HZAdServing.class.getDeclaredField("adapters");
        adapters.setAccessible(true);
        adapters.set(null, Collections.singletonList(new RangersAdServingAdapter() {
            @Override
            public void onResume(Activity activity) {
                serving.add("onResume");
            }

            @Override
            public void onPause(Activity activity) {
                serving.add("onPause");
            }
        }));
        HZCocosActivity activity = Robolectric.buildActivity(HZCocosActivity.class).get();
        String name = HZCocosActivity.class.getName();

        // Called directly on the activity; UMeng's log line carries the activity's class name.
        activity.onResume();
        assertTrue(logged(MobclickAgent.TAG, "onResume: " + name));
        activity.onPause();
        assertTrue(logged(MobclickAgent.TAG, "onPause: " + name));
        // Order is checked too: resume reaches serving before pause.
        assertEquals(Arrays.asList("onResume", "onPause"), serving);
    }

    private static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }
}
