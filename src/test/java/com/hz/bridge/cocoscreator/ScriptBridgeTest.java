/*
 * Drives the Cocos script bridges for rewarded video, full video and native express through their
 * static calls, as script would, and checks which scripts come back. Each callback name is
 * registered first with setCallbackName. The scripts the bridges run are read back from log lines
 * under Cocos2dxJavascriptJavaBridge's tag. The main looper is idled after each call so that
 * posted work runs before the asserts. A Cocos2dxActivity is built and set up before each test,
 * and the native express test looks into its content view.
 */
package com.hz.bridge.cocoscreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hz.bridge.cocoscreator.fullvideo.HZFullVideoJSBridge;
import com.hz.bridge.cocoscreator.nativeexpress.HZNativeExpressJSBridge;
import com.hz.bridge.cocoscreator.rewardvideo.HZRewardVideoJSBridge;
import com.hz.sdk.core.bll.AdCacheManager;
import com.hz.sdk.core.utils.LogUtils;
import com.hz.sdk.gdt.GDTNativeExpressAdapter;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.PlaceholderAd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Script's calls through the static bridges, down to the GDT stand-in and back to script. */
@RunWith(RobolectricTestRunner.class)
public class ScriptBridgeTest {

    private Cocos2dxActivity engine;

    @Before
    public void setUp() {
        engine = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
    }

    @Test
    public void rewardVideoEventsReachScript() {
        String[] keys = {"RewardedVideoLoadFail", "RewardedVideoLoaded", "RewardedVideoPlayStart",
                "RewardedVideoReward", "RewardedVideoClose"};
        for (String key : keys) {
            HZRewardVideoJSBridge.setCallbackName(key, "rv." + key);
        }
        // Showing before any load fails, and that reaches script only as the load-fail callback.
        HZRewardVideoJSBridge.showVideo();
        idle();
        assertEquals(1, count("rv.RewardedVideoLoadFail();"));

        HZRewardVideoJSBridge.loadRewardedVideo();
        idle();
        assertEquals(1, count("rv.RewardedVideoLoaded();"));
        assertTrue(HZRewardVideoJSBridge.isAdReady());

        // After this show and the close, each of the five registered callbacks has run exactly
        // once in all, the earlier load failure included, so no event was sent twice.
        HZRewardVideoJSBridge.showVideo();
        idle();
        clickClose();
        for (String key : keys) {
            assertEquals(key, 1, count("rv." + key + "();"));
        }
        // Play end reaches the bridge, as its log line shows, yet runs no script because no name
        // was set for it, so the script total stays at five.
        assertOnlyLogged("onRewardedVideoAdPlayEnd ..", keys.length);
    }

    @Test
    public void fullVideoEventsReachScript() {
        String[] keys = {"FullVideoLoadFail", "FullVideoLoaded", "FullVideoPlayStart", "FullVideoClose"};
        for (String key : keys) {
            HZFullVideoJSBridge.setCallbackName(key, "fv." + key);
        }
        HZFullVideoJSBridge.showVideo();
        idle();
        assertEquals(1, count("fv.FullVideoLoadFail();"));

        HZFullVideoJSBridge.loadFullVideo();
        idle();
        assertEquals(1, count("fv.FullVideoLoaded();"));

        HZFullVideoJSBridge.showVideo();
        idle();
        clickClose();
        for (String key : keys) {
            assertEquals(key, 1, count("fv." + key + "();"));
        }
        // Four registered keys, so four scripts in all, with play end only logged.
        assertOnlyLogged("onFullVideoAdPlayEnd ..", keys.length);
    }

    @Test
    public void nativeExpressShowsAtBottomAndRemoveLoadsAgain() {
        HZNativeExpressJSBridge.setCallbackName("NativeExpressLoaded", "ne.loaded");
        HZNativeExpressJSBridge.setCallbackName("NativeExpressShow", "ne.show");
        HZNativeExpressJSBridge.setCallbackName("NativeExpressLoadFail", "ne.fail");
        HZNativeExpressJSBridge.loadNativeExpress();
        idle();
        assertEquals(1, count("ne.loaded();"));
        // The loaded ad, put back for the show to find.
        GDTNativeExpressAdapter adapter = (GDTNativeExpressAdapter) AdCacheManager.getInstance().getAdCache("nativeExpress").getBaseAdapter();
        AdCacheManager.getInstance().addAdCache("nativeExpress", adapter);

        ViewGroup content = engine.findViewById(android.R.id.content);
        int before = content.getChildCount();
        // The 20 becomes the bottom margin of the ad's container, which is added as the content
        // view's last child.
        HZNativeExpressJSBridge.showNativeExpress(20);
        idle();
        assertEquals(before + 1, content.getChildCount());
        View container = content.getChildAt(before);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) container.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, lp.gravity);
        assertEquals(20, lp.bottomMargin);
        assertNotNull(container.findViewWithTag(PlaceholderAd.AD_TAG));
        assertEquals(1, count("ne.show();"));
        // Two scripts so far, loaded and show; the video start is only logged, since it has no
        // registered name.
        assertOnlyLogged("onNativeExpressAdVideoStart ..", 2);
        // A video error reaches script as a failure, not as a load.
        adapter.mediaListener.onVideoError(adapter.expressView, new AdError(5001, "video error"));
        idle();
        assertEquals(1, count("ne.fail();"));
        // The loaded count stays at one, so the video error did not run the loaded callback as
        // well.
        assertEquals(1, count("ne.loaded();"));

        // Removing detaches the container and starts a new load, which shows up as a second loaded
        // script.
        HZNativeExpressJSBridge.removeNativeExpress();
        idle();
        assertNull(container.getParent());
        assertEquals(2, count("ne.loaded();"));
    }

    /**
     * Looks in the whole decor view, not only the content view. The click must be handled, and the
     * looper is idled so the close events reach script before the caller counts them.
     */
    private void clickClose() {
        View close = engine.getWindow().getDecorView().findViewWithTag(PlaceholderAd.CLOSE_TAG);
        assertNotNull("no close control shown", close);
        assertTrue(close.performClick());
        idle();
    }

    /** The event reached the helper (its log line), but only the registered scripts ran. */
    private static void assertOnlyLogged(String logLine, int scripts) {
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(LogUtils.TAG)) {
            logged |= item.msg.equals(logLine);
        }
        assertTrue(logLine, logged);
        // The message lists every script, so a wrong count shows what actually ran.
        assertEquals(scripts().toString(), scripts, scripts().size());
    }

    /**
     * Counts exact matches only, so a script with arguments or a different name is not counted.
     */
    private static int count(String script) {
        int n = 0;
        for (String s : scripts()) {
            if (s.equals(script)) {
                n++;
            }
        }
        return n;
    }

    /**
     * Rebuilt from the log on each call, so it covers everything logged in this test up to now.
     */
    private static List<String> scripts() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            // Drops the "evalString: " prefix; a message under this tag shorter than that prefix
            // would throw here.
            scripts.add(item.msg.substring("evalString: ".length()));
        }
        return scripts;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
