/*
 * Runs interstitial loading and showing for the whole app through one shared instance. startLoadAd
 * checks the interstitial strategy map and filters it to sources that have an adapter. It then
 * packs the caller's arguments into InterstitialLoadParams and hands them to the inherited
 * startLoadAd. The overrides supply what the CommonAdManager base works with: a mediation manager
 * built from those params, an adapter per network type, and listener replies when an offer already
 * exists or an internal error occurs. show takes the cached interstitial adapter from
 * AdCacheManager and runs it with an InterstitialEventListener that forwards its events to the
 * caller.
 */
package com.hz.sdk.interstitial.common;

import android.app.Activity;
import android.content.Context;

import com.hz.sdk.core.api.AdError;
import com.hz.sdk.core.api.ErrorCode;
import com.hz.sdk.core.api.HZAdStat;
import com.hz.sdk.core.api.HZBaseAdAdapter;
import com.hz.sdk.core.bll.AdCacheManager;
import com.hz.sdk.core.bll.NetWorkSdkManager;
import com.hz.sdk.core.common.base.CommonAdManager;
import com.hz.sdk.core.common.base.CommonMediationManager;
import com.hz.sdk.core.common.base.CustomAdapterFactory;
import com.hz.sdk.core.model.dto.AdCacheInfo;
import com.hz.sdk.core.model.dto.SdkStrategyInfo;
import com.hz.sdk.core.utils.LogUtils;
import com.hz.sdk.interstitial.api.HZInterstitialListener;
import com.hz.sdk.interstitial.space.CustomInterstitialAdapter;

import java.util.List;
import java.util.Map;

public class AdLoadManager extends CommonAdManager<InterstitialLoadParams> {
    /**
     * Created lazily by getInstance and shared by all callers.
     */
    public static AdLoadManager instance;

    /**
     * The adapters are named as class-name strings rather than referenced types, and getAdAdapter
     * passes these strings to CustomAdapterFactory.
     */
    public static final String gdtAdapterClass = "com.hz.sdk.gdt.GDTInterstitialAdapter";
    public static final String ttAdapterClass = "com.hz.sdk.tt.TTInterstitialAdapter";
    public static final String toponAdapterClass = "com.hz.sdk.topon.ToponInterstitialAdapter";
    public static final String ttmAdapterClass = "com.hz.sdk.ttm.TTMInterstitialAdapter";
    public static final String m4399AdapterClass = "com.hz.sdk.m4399.M4399InterstitialAdapter";

    public AdLoadManager(Context context) {
        super(context );
    }

    public static AdLoadManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdLoadManager(context);
        }
        // Runs on every call, including the first, so each caller's context is passed to
        // refreshContext.
        instance.refreshContext(context);
        return instance;
    }

    @Override
    public CommonMediationManager createFormatMediationManager(InterstitialLoadParams loadParams) {
        // Each load gets a new mediation manager that carries the context, listener, refresh flag
        // and show location of that load's params.
        InterstitialMediationManager mediationManager = new InterstitialMediationManager(loadParams.context);
        mediationManager.setCallbackListener(loadParams.listener);
        mediationManager.setRefresh(loadParams.isRefresh);
        mediationManager.setShowLocation(loadParams.showLocation);
        return mediationManager;
    }

    @Override
    public void onCallbackOfferHasExist(InterstitialLoadParams advanceLoadParams, String tag) {
        if (advanceLoadParams != null && advanceLoadParams.listener != null) {
            // An existing offer is reported as a successful load, with no further network request
            // from this method.
            advanceLoadParams.listener.onInterstitialAdLoaded();
        }
    }

    @Override
    public void onCallbacInternalError(InterstitialLoadParams advanceLoadParams, String tag, AdError error) {
        // The error is reported through the load-fail callback; a null params object or listener
        // drops it silently.
        if (advanceLoadParams != null && advanceLoadParams.listener != null) {
            advanceLoadParams.listener.onInterstitialAdLoadFail(error);
        }
    }

    @Override
    public HZBaseAdAdapter getAdAdapter(String adSourceNetworkType) {
        String className = "";
        // Switching on a String throws NullPointerException for a null type. For example, "tt"
        // maps to the TT adapter class name, while an unknown value such as "abc" returns null
        // without calling the factory.
        switch (adSourceNetworkType) {
            case "gdt":
                className = gdtAdapterClass;
                break;

            case "tt":
                className = ttAdapterClass;
                break;

            case "topon":
                className = toponAdapterClass;
                break;
            case "ttm":
                className = ttmAdapterClass;
                break;
            case "m4399":
                className = m4399AdapterClass;
                break;
            default:
                return null;
        }
        return CustomAdapterFactory.createAdapter(className);
    }

    public void show(Activity activity, String showLocation, HZInterstitialListener listener) {
        // The cache is looked up by the space name "interstitial", the same name used for the
        // strategy lookup during loading.
        AdCacheInfo cacheInfo = AdCacheManager.getInstance().getAdCache("interstitial");
        if (cacheInfo == null) {
            // A missing cache is reported with code "4001" through the load-fail callback, because
            // the listener has no separate show-failure callback.
            AdError error = ErrorCode.getErrorCode("4001", "", "No Cache.");
            if (listener != null) {
                listener.onInterstitialAdLoadFail(error);
            }
            return;
        }
        HZAdStat.addSdkActionStat("interstitial",
                "AD_EVENT_TYPE_SHOW_CHECK_AD_CACHE", showLocation);
        // The cast throws ClassCastException if the cached adapter is not a
        // CustomInterstitialAdapter.
        CustomInterstitialAdapter adapter = (CustomInterstitialAdapter) cacheInfo.getBaseAdapter();
        if (adapter == null) {
            AdError error = ErrorCode.getErrorCode("2002", "", "interstitial Adapter is null");
            if (listener != null) {
                listener.onInterstitialAdLoadFail(error);
            }
            return;
        }
        HZAdStat.addSdkActionStat("interstitial",
                "AD_EVENT_TYPE_SHOW_CHECK_AD_ADAPTER", adapter.getAdUnitId(), adapter.getAdSourceType(), showLocation);
        // The location is set before internalShow so that InterstitialEventListener, which reads
        // adapter.getShowLocation for its stats, records this call's location.
        adapter.setShowLocation(showLocation);
        adapter.refreshActivityContext(activity);
        // Each show gets a new InterstitialEventListener that binds this adapter to this caller's
        // listener.
        adapter.internalShow(activity, new InterstitialEventListener(adapter, listener));
    }

    public void startLoadAd(Context context, boolean isRefresh, String showLocation, HZInterstitialListener listener) {
        Map<String, SdkStrategyInfo> strategyMap = NetWorkSdkManager.getInstance().getSpaceStrategyMap("interstitial");
        // With no strategy the listener hears a load failure with code "4002".
        if (strategyMap == null || strategyMap.isEmpty()) {
            LogUtils.i("[interstitial] start load ad, strategy is null !!! ");
            if (listener != null) {
                listener.onInterstitialAdLoadFail(ErrorCode.getErrorCode("4002", "", "No Strategy."));
            }
            return;
        }
        HZAdStat.addSdkActionStat("interstitial",
                "AD_EVENT_TYPE_LOAD_CHECK_AD_STRATEGY", showLocation);
        // Sources are filtered by the inherited checkStrategyAdapter. An empty result is reported
        // with the same code "4002" as a missing strategy, but with a different message.
        List<SdkStrategyInfo> adSourceList = checkStrategyAdapter(strategyMap);
        if (adSourceList.isEmpty()) {
            LogUtils.i("[interstitial] check adapter, strategy list is null !!!");
            if (listener != null) {
                listener.onInterstitialAdLoadFail(ErrorCode.getErrorCode("4002", "", "No Adapter."));
            }
            return;
        }
        HZAdStat.addSdkActionStat("interstitial",
                "AD_EVENT_TYPE_LOAD_CHECK_AD_ADAPTER", showLocation);
        InterstitialLoadParams loadParams = new InterstitialLoadParams();
        loadParams.context = context;
        loadParams.isRefresh = isRefresh;
        loadParams.listener = listener;
        loadParams.showLocation = showLocation;
        // The inherited overload receives the space name along with the params and the filtered
        // source list.
        startLoadAd(context, "interstitial", loadParams, adSourceList);
    }
}
