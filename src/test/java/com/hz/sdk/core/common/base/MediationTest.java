/*
 * Checks strategy fallback, failure codes, caching and adapter filtering in the ad load flow, and
 * also the app signature lookup, all under Robolectric. setUp empties the ad cache first, so no
 * test sees an ad that another test left behind. It then gets the AdLoadManager for a fresh
 * activity and a listener from AdTestSupport.record, which appends each callback name to events,
 * with a code after failures. Tests change the loaded config through setUnitId or ParameterManager
 * before loading, and they idle the main looper before checking events.
 */
package com.hz.sdk.core.common.base;

import static com.hz.sdk.AdTestSupport.clearAdCache;
import static com.hz.sdk.AdTestSupport.idle;
import static com.hz.sdk.AdTestSupport.log;
import static com.hz.sdk.AdTestSupport.record;
import static com.hz.sdk.AdTestSupport.setUnitId;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.hz.sdk.core.bll.AdCacheManager;
import com.hz.sdk.core.bll.NetWorkSdkManager;
import com.hz.sdk.core.bll.ParameterManager;
import com.hz.sdk.core.model.dto.SdkStrategyInfo;
import com.hz.sdk.interstitial.api.HZInterstitialListener;
import com.hz.sdk.interstitial.common.AdLoadManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The load flow that every format rests on, driven through the interstitial's load manager.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationTest {
    private Activity activity;
    private AdLoadManager manager;
    private final List<String> events = new ArrayList<>();
    private HZInterstitialListener listener;

    @Before
    public void setUp() {
        clearAdCache();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = AdLoadManager.getInstance(activity);
        listener = record(HZInterstitialListener.class, events);
    }

    @Test
    public void aFailedStrategyHandsOnToTheNext() throws Exception {
        // Blanking strategy 0's unit id makes it fail with the logged empty-id message; the load
        // still succeeds from strategy 1, whose unit id the cached adapter then reports.
        setUnitId("interstitial", 0, "");
        manager.startLoadAd(activity, false, "home", listener);
        idle();
        assertEquals(asList("onInterstitialAdLoaded"), events);
        assertTrue(log().contains("GTD appid or unitId is empty."));
        assertEquals("3010000000000202", AdCacheManager.getInstance().getAdCache("interstitial").getBaseAdapter().getAdUnitId());
    }

    @Test
    public void noStrategyLeftIsALoadFailure() throws Exception {
        setUnitId("interstitial", 0, "");
        // With both strategies blanked nothing is left to try, so the only callback is a load
        // failure with code 4002.
        setUnitId("interstitial", 1, "");
        manager.startLoadAd(activity, false, "home", listener);
        idle();
        assertEquals(asList("onInterstitialAdLoadFail:4002"), events);
    }

    @Test
    public void aCachedAdAnswersAtOnceAndARunningLoadIsRefused() {
        // The second call comes while the first load is still pending and is refused at once with
        // 2001. After idle the first load finishes, and the third call is answered from the cache
        // without idling.
        manager.startLoadAd(activity, false, "home", listener);
        manager.startLoadAd(activity, false, "home", listener);
        idle();
        manager.startLoadAd(activity, false, "home", listener);
        assertEquals(asList("onInterstitialAdLoadFail:2001", "onInterstitialAdLoaded", "onInterstitialAdLoaded"), events);
    }

    @Test
    public void aSourceWithoutAdapterIsDropped() throws Exception {
        // Giving strategy 0 a source that has no adapter leaves checkStrategyAdapter with strategy
        // 1 alone, recognised by its unit id.
        ParameterManager.getConfig().getJSONObject("space_strategies").getJSONArray("interstitial")
                .getJSONObject(0).put("source", "tt");
        Map<String, SdkStrategyInfo> strategies = NetWorkSdkManager.getInstance().getSpaceStrategyMap("interstitial");
        List<SdkStrategyInfo> kept = manager.checkStrategyAdapter(strategies);
        assertEquals(1, kept.size());
        assertEquals("3010000000000202", kept.get(0).params.get("unit_id"));
    }

    @Test
    public void theUnsignedPackageHasNoSignatureSha1() {
        // The test application has no signature, so the lookup is expected to give an empty string
        // rather than fail.
        assertEquals("", ParameterManager.getAppSignatureSHA1(RuntimeEnvironment.getApplication()));
    }
}
