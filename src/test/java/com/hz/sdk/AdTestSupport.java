package com.hz.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hz.sdk.core.api.AdError;
import com.hz.sdk.core.bll.AdCacheManager;
import com.hz.sdk.core.bll.ParameterManager;

import org.json.JSONException;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.List;

/**
 * Test helpers: listeners that record the callbacks they get, the looper, and the strategies.
 */
public class AdTestSupport {

    /**
     * A listener of the given type that adds each callback's name to events, with ":code" when
     * its last argument is an AdError.
     */
    public static <T> T record(Class<T> type, final List<String> events) {
        // The handler returns null, so this only suits interfaces whose methods return void or an
        // object; a primitive return would throw.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // args is null for methods with no parameters.
            Object last = args == null || args.length == 0 ? null : args[args.length - 1];
            events.add(method.getName() + (last instanceof AdError ? ":" + ((AdError) last).code : ""));
            return null;
        }));
    }

    /** Everything logged so far in this test, one message a line. */
    public static String log() {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            sb.append(item.msg).append('\n');
        }
        return sb.toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Empties the caches that earlier tests in this JVM may have left. */
    public static void clearAdCache() {
        // The names must match the space keys the managers use, or that space is left cached.
        for (String space : new String[]{"banner", "interstitial", "splash", "fullVideo", "rewardedVideo", "nativeExpress"}) {
            // Getting a space's cache takes it out of the manager, which is what empties it here.
            AdCacheManager.getInstance().getAdCache(space);
        }
    }

    /** Sets the unit_id of a space's strategy in the settings read at start. */
    public static void setUnitId(String space, int index, String unitId) throws JSONException {
        // Changes the config in place, so it holds for the rest of the JVM unless set back.
        ParameterManager.getConfig().getJSONObject("space_strategies").getJSONArray(space)
                .getJSONObject(index).getJSONObject("params").put("unit_id", unitId);
    }
}
