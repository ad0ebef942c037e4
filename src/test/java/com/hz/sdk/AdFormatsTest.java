/*
 * Runs each ad format from its app-facing entry point. Loads use the strategies from the settings,
 * the GDT adapters fetch through the GDT library under Robolectric, and the test clicks and closes
 * the ad views found by tag. Listeners are recording proxies from AdTestSupport, so each test
 * compares the ordered callback names, with error codes, in the shared events list. The main
 * looper is idled after loads and shows so that posted callbacks arrive. Edits to the settings
 * through ParameterManager or setUnitId change the shared config object, and setUp only empties
 * the ad caches and builds a fresh activity.
 */
package com.hz.sdk;

import static com.hz.sdk.AdTestSupport.clearAdCache;
import static com.hz.sdk.AdTestSupport.idle;
import static com.hz.sdk.AdTestSupport.log;
import static com.hz.sdk.AdTestSupport.record;
import static com.hz.sdk.AdTestSupport.setUnitId;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.hz.sdk.banner.api.HZBannerView;
import com.hz.sdk.banner.common.InnerBannerListener;
import com.hz.sdk.core.bll.NetWorkSdkManager;
import com.hz.sdk.core.bll.ParameterManager;
import com.hz.sdk.core.model.dto.AdSize;
import com.hz.sdk.fullvideo.api.HZFullScreenVideoAd;
import com.hz.sdk.fullvideo.api.HZFullScreenVideoListener;
import com.hz.sdk.gdt.GDTNativeExpressAdapter;
import com.hz.sdk.interstitial.api.HZInterstitialListener;
import com.hz.sdk.nexpress.api.HZNativeExpress;
import com.hz.sdk.nexpress.api.HZNativeExpressListener;
import com.hz.sdk.rewardvideo.api.HZRewardVideoAd;
import com.hz.sdk.rewardvideo.api.HZRewardVideoListener;
import com.hz.sdk.splash.api.HZSplashAdListener;
import com.qq.e.comm.util.PlaceholderAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Each ad format from its own start, with strategies from sdk_config.json, through the GDT
 * adapters and the GDT stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFormatsTest {
    private Activity activity;
    /**
     * Filled by the recording listeners in callback order. JUnit makes a new test instance for
     * each method, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // The caches are emptied before the activity is built, so an ad left by an earlier test
        // cannot be found and shown here.
        clearAdCache();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Searches the whole window, so it also finds an ad shown outside the test's own views;
     * returns null when none is shown.
     */
    private View placeholder() {
        return activity.getWindow().getDecorView().findViewWithTag(PlaceholderAd.AD_TAG);
    }

    /**
     * The click comes first, and the close control is then looked up inside the ad view itself.
     */
    private void clickAdThenClose() {
        View ad = placeholder();
        ad.performClick();
        ad.findViewWithTag(PlaceholderAd.CLOSE_TAG).performClick();
        idle();
    }

    @Test
    public void bannerLoadsIntoItsViewAndLeavesItOnClose() {
        HZBannerView bannerView = new HZBannerView(activity);
        activity.setContentView(bannerView);
        com.hz.sdk.banner.common.AdLoadManager.getInstance(activity).startLoadAd(activity, bannerView, 0,
                new AdSize(320, 50), false, "home", record(InnerBannerListener.class, events));
        idle();
        // Only the load reaches the banner listener; show, click and close are seen only in the
        // step log checked below.
        assertEquals(asList("onBannerLoaded"), events);
        assertTrue(bannerView.getChildAt(0).findViewWithTag(PlaceholderAd.AD_TAG) != null);
        clickAdThenClose();
        // Closing takes the ad out of the banner view and leaves it empty.
        assertEquals(0, bannerView.getChildCount());
        assertTrue(log().contains("step=4_Show") && log().contains("step=9_Click") && log().contains("step=10_Close"));
    }

    @Test
    public void interstitialLoadsShowsAndCloses() {
        HZInterstitialListener listener = record(HZInterstitialListener.class, events);
        com.hz.sdk.interstitial.common.AdLoadManager manager = com.hz.sdk.interstitial.common.AdLoadManager.getInstance(activity);
        // Load and show are separate calls: show takes the ad that the load put into the cache.
        manager.startLoadAd(activity, false, "home", listener);
        idle();
        manager.show(activity, "home", listener);
        clickAdThenClose();
        assertEquals(asList("onInterstitialAdLoaded", "onInterstitialAdShow", "onInterstitialAdClicked", "onInterstitialAdClose"), events);
        assertNull(placeholder());
        // Shown once: the next show finds no cache.
        manager.show(activity, "home", listener);
        // A fifth event, failure code 4001, because the first show used up the cached ad.
        assertEquals("onInterstitialAdLoadFail:4001", events.get(4));
    }

    @Test
    public void splashShowsInItsContainerAndDismisses() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        com.hz.sdk.splash.common.AdLoadManager.getInstance(activity).startLoadAd(activity, container, "launch",
                record(HZSplashAdListener.class, events));
        idle();
        container.findViewWithTag(PlaceholderAd.AD_TAG).performClick();
        // Unlike idle(), this also runs tasks delayed by up to five seconds of looper time, and
        // the dismiss arrives only after that.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(asList("onAdLoaded", "onAdShow", "onAdClick", "onAdDismiss"), events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void splashThatCannotLoadGivesNoAdAndHidesItsContainer() throws Exception {
        // Both splash strategies get an empty unit id, so neither of them yields an ad.
        setUnitId("splash", 0, "");
        setUnitId("splash", 1, "");
        FrameLayout container = new FrameLayout(activity);
        com.hz.sdk.splash.common.AdLoadManager.getInstance(activity).startLoadAd(activity, container, "launch",
                record(HZSplashAdListener.class, events));
        idle();
        // The same 4002 code that the loads without strategies give below.
        assertEquals(asList("onNoAdError:4002"), events);
        // The container was never added to the activity, yet its visibility is still set.
        assertEquals(View.INVISIBLE, container.getVisibility());
    }

    @Test
    public void eachFormatWithoutStrategiesReportsLoadFailure() throws Exception {
        // Splash first with strategies whose source has no adapter here, then every format with none.
        ParameterManager.getConfig().getJSONObject("space_strategies").getJSONArray("splash")
                .getJSONObject(0).put("source", "tt");
        ParameterManager.getConfig().getJSONObject("space_strategies").getJSONArray("splash")
                .getJSONObject(1).put("source", "tt");
        com.hz.sdk.splash.common.AdLoadManager.getInstance(activity).startLoadAd(activity, new FrameLayout(activity), "launch",
                record(HZSplashAdListener.class, events));
        // Removing the whole key leaves every later load without strategies, and the change stays
        // in the config object.
        ParameterManager.getConfig().remove("space_strategies");
        com.hz.sdk.banner.common.AdLoadManager.getInstance(activity).startLoadAd(activity, new HZBannerView(activity), 0,
                new AdSize(320, 50), false, "home", record(InnerBannerListener.class, events));
        com.hz.sdk.interstitial.common.AdLoadManager.getInstance(activity).startLoadAd(activity, false, "home",
                record(HZInterstitialListener.class, events));
        com.hz.sdk.splash.common.AdLoadManager.getInstance(activity).startLoadAd(activity, new FrameLayout(activity), "launch",
                record(HZSplashAdListener.class, events));
        HZFullScreenVideoAd fullVideo = new HZFullScreenVideoAd(activity);
        fullVideo.setAdListener(record(HZFullScreenVideoListener.class, events));
        fullVideo.load();
        HZRewardVideoAd rewardVideo = new HZRewardVideoAd(activity);
        rewardVideo.setAdListener(record(HZRewardVideoListener.class, events));
        rewardVideo.load();
        HZNativeExpress nativeExpress = new HZNativeExpress(activity);
        nativeExpress.setAdListener(record(HZNativeExpressListener.class, events));
        nativeExpress.load();
        // No idle in this test: each failure is reported during its own load call, so the events
        // are in call order.
        assertEquals(asList("onNoAdError:4002", "onBannerFailed:4002", "onInterstitialAdLoadFail:4002", "onNoAdError:4002",
                "onFullScreenVideoAdFailed:4002", "onRewardedVideoAdFailed:4002", "onNativeExpressAdLoadFail:4002"), events);
    }

    @Test
    public void fullScreenVideoPlaysRewardsAndCloses() {
        HZFullScreenVideoAd ad = new HZFullScreenVideoAd(activity);
        ad.setAdListener(record(HZFullScreenVideoListener.class, events));
        ad.load();
        idle();
        // Ready after the load, and not ready once shown and closed: one load serves one show.
        assertTrue(ad.isAdReady());
        ad.show(activity);
        idle();
        clickAdThenClose();
        // Play end and reward come before the click and close that the test performs.
        assertEquals(asList("onFullScreenVideoAdLoaded", "onFullScreenVideoAdPlayStart", "onFullScreenVideoAdPlayEnd",
                "onReward", "onFullScreenVideoAdPlayClicked", "onFullScreenVideoAdClosed"), events);
        assertFalse(ad.isAdReady());
    }

    @Test
    public void rewardedVideoPlaysRewardsAndReachesAdServing() {
        HZRewardVideoAd ad = new HZRewardVideoAd(activity);
        ad.setAdListener(record(HZRewardVideoListener.class, events));
        ad.load();
        idle();
        ad.show(activity);
        idle();
        clickAdThenClose();
        assertEquals(asList("onRewardedVideoAdLoaded", "onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayEnd",
                "onReward", "onRewardedVideoAdPlayClicked", "onRewardedVideoAdClosed"), events);
        // The rewarded video also reaches the Rangers serving adapter, seen in its log as first
        // show and reward.
        assertTrue(log().contains("rangers onFirstShow()") && log().contains("rangers onRewardVideo()"));
    }

    @Test
    public void nativeExpressShowsInTheGivenContainer() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        HZNativeExpress ad = new HZNativeExpress(activity);
        ad.setAdListener(record(HZNativeExpressListener.class, events));
        ad.load();
        idle();
        ad.show(activity, container);
        idle();
        // No idle after these clicks: the click and close callbacks arrive synchronously.
        container.findViewWithTag(PlaceholderAd.AD_TAG).performClick();
        container.findViewWithTag(PlaceholderAd.CLOSE_TAG).performClick();
        assertEquals(asList("onNativeExpressAdLoaded", "onNativeExpressAdShow", "onNativeExpressAdVideoStart",
                "onNativeExpressAdVideoEnd", "onNativeExpressAdClicked", "onNativeExpressAdClose"), events);
    }

    @Test
    public void nativeExpressThatFailsToRenderIsNotReady() {
        GDTNativeExpressAdapter adapter = new GDTNativeExpressAdapter();
        // Loads the adapter directly with the params of strategy "0" of the nativeExpress space,
        // without going through a load manager.
        adapter.loadCustomNetworkAd(activity, NetWorkSdkManager.getInstance().getSpaceStrategyMap("nativeExpress").get("0").params);
        // Runs only the first queued task, which is enough for the load to complete before the
        // render failure.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(adapter.isAdReady());
        // A render failure reported through the adapter's own listener makes an already loaded ad
        // not ready.
        adapter.adListener.onRenderFail(adapter.expressView);
        assertFalse(adapter.isAdReady());
    }
}
