/*
 * startLoadAd gathers the fullVideo space's strategies and fails at once with "4002" when none has
 * an adapter. Otherwise it wraps the context, listener and show location in FullVideoLoadParams
 * and hands them to the shared cache, busy and waterfall flow. Only the "gdt" source maps to an
 * adapter, and each call creates that adapter anew by reflection. show takes the cached adapter,
 * records the show-check stat and routes the play events through a FullVideoEventListener.
 */
package com.hz.sdk.fullvideo.common;

import android.app.Activity;
import android.content.Context;

import com.hz.sdk.core.api.AdError;
import com.hz.sdk.core.api.ErrorCode;
import com.hz.sdk.core.api.HZAdStat;
import com.hz.sdk.core.api.HZBaseAdAdapter;
import com.hz.sdk.core.bll.AdCacheManager;
import com.hz.sdk.core.common.base.CommonAdManager;
import com.hz.sdk.core.common.base.CommonMediationManager;
import com.hz.sdk.core.common.base.CustomAdapterFactory;
import com.hz.sdk.core.model.dto.AdCacheInfo;
import com.hz.sdk.core.model.dto.SdkStrategyInfo;
import com.hz.sdk.fullvideo.api.HZFullScreenVideoListener;
import com.hz.sdk.fullvideo.space.CustomFullScreenVideoAdapter;

import java.util.List;

/**
 * Full-screen video load manager, in the interstitial's pattern.
 */
public class AdLoadManager extends CommonAdManager<FullVideoLoadParams> {
    public static final String SPACE_TYPE = "fullVideo";
    public static final String gdtAdapterClass = "com.hz.sdk.gdt.GDTFullVideoAdapter";

    public static AdLoadManager instance;

    public AdLoadManager(Context context) {
        super(context);
    }

    /**
     * Each call refreshes the stored application context from the given context, even when the
     * instance already exists.
     */
    public static AdLoadManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdLoadManager(context);
        }
        instance.refreshContext(context);
        return instance;
    }

    @Override
    public CommonMediationManager createFormatMediationManager(FullVideoLoadParams loadParams) {
        // The mediation manager gets the caller's context from the params, and adapters load with
        // that context rather than the stored application context.
        FullVideoMediationManager mediationManager = new FullVideoMediationManager(loadParams.context);
        mediationManager.setCallbackListener(loadParams.listener);
        mediationManager.setShowLocation(loadParams.showLocation);
        return mediationManager;
    }

    @Override
    public HZBaseAdAdapter getAdAdapter(String adSourceType) {
        // Any source other than "gdt" gets null, so checkStrategyAdapter drops it. The factory
        // also yields null when the GDT adapter class is not in the app.
        return "gdt".equals(adSourceType) ? CustomAdapterFactory.<HZBaseAdAdapter>createAdapter(gdtAdapterClass) : null;
    }

    @Override
    public void onCallbacInternalError(FullVideoLoadParams loadParams, String methodName, AdError adError) {
        if (loadParams != null && loadParams.listener != null) {
            loadParams.listener.onFullScreenVideoAdFailed(adError);
        }
    }

    @Override
    public void onCallbackOfferHasExist(FullVideoLoadParams loadParams, String methodName) {
        // An ad is already cached, so the listener hears "loaded" and no new load starts.
        if (loadParams != null && loadParams.listener != null) {
            loadParams.listener.onFullScreenVideoAdLoaded();
        }
    }

    /**
     * Shows the cached ad; with none, the listener hears a load failure with code "4001".
     */
    public void show(Activity activity, String showLocation, HZFullScreenVideoListener listener) {
        AdCacheInfo cacheInfo = AdCacheManager.getInstance().getAdCache(SPACE_TYPE);
        if (cacheInfo == null) {
            if (listener != null) {
                listener.onFullScreenVideoAdFailed(ErrorCode.getErrorCode("4001", "", "No Cache."));
            }
            return;
        }
        HZAdStat.addSdkActionStat(SPACE_TYPE, "AD_EVENT_TYPE_SHOW_CHECK_AD_CACHE", showLocation);
        CustomFullScreenVideoAdapter adapter = (CustomFullScreenVideoAdapter) cacheInfo.getBaseAdapter();
        // The show's location, not the load's, goes on the adapter, because FullVideoEventListener
        // reads it for the show and click stats.
        adapter.setShowLocation(showLocation);
        adapter.internalShow(activity, new FullVideoEventListener(adapter, listener));
    }

    public void startLoadAd(Context context, String showLocation, HZFullScreenVideoListener listener) {
        List<SdkStrategyInfo> adSourceList = getLoadStrategies(SPACE_TYPE, showLocation);
        // For example, if the strategy map holds only non-gdt sources, the list is empty and the
        // listener gets "4002" before any cache or busy check runs.
        if (adSourceList.isEmpty()) {
            if (listener != null) {
                listener.onFullScreenVideoAdFailed(ErrorCode.getErrorCode("4002", "", "No Strategy."));
            }
            return;
        }
        FullVideoLoadParams loadParams = new FullVideoLoadParams();
        loadParams.context = context;
        loadParams.listener = listener;
        loadParams.showLocation = showLocation;
        startLoadAd(context, SPACE_TYPE, loadParams, adSourceList);
    }
}
