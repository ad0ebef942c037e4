/*
 * Runs native express loading and showing on top of CommonAdManager. startLoadAd fetches the
 * strategies for this format and location and hands a NativeExpressLoadParams to the base class's
 * load. During a load the base asks for a NativeExpressMediationManager bound to that load's
 * listener and location, and for an adapter per ad source type. show takes the ad cached under
 * SPACE_TYPE from AdCacheManager, wraps the app listener in a NativeExpressEventListener and shows
 * the ad in the given container.
 */
package com.hz.sdk.nexpress.common;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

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
import com.hz.sdk.nexpress.api.HZNativeExpressListener;
import com.hz.sdk.nexpress.space.CustomNativeExpressAdapter;

import java.util.List;

/**
 * Native express load manager, in the interstitial's pattern.
 */
public class AdLoadManager extends CommonAdManager<NativeExpressLoadParams> {
    /**
     * Strategy, cache and stat key of this format; HZNativeExpress.isAdReady checks the cache with
     * it too.
     */
    public static final String SPACE_TYPE = "nativeExpress";
    /**
     * Class name handed to CustomAdapterFactory for the "gdt" ad source.
     */
    public static final String gdtAdapterClass = "com.hz.sdk.gdt.GDTNativeExpressAdapter";

    public static AdLoadManager instance;

    public AdLoadManager(Context context) {
        super(context);
    }

    /**
     * Lazily creates one shared manager. Every call, including the first, then sets its context to
     * the one given, so the most recent caller's context is the one held.
     */
    public static AdLoadManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdLoadManager(context);
        }
        instance.refreshContext(context);
        return instance;
    }

    @Override
    public CommonMediationManager createFormatMediationManager(NativeExpressLoadParams loadParams) {
        NativeExpressMediationManager mediationManager = new NativeExpressMediationManager(loadParams.context);
        mediationManager.setCallbackListener(loadParams.listener);
        mediationManager.setShowLocation(loadParams.showLocation);
        return mediationManager;
    }

    @Override
    public HZBaseAdAdapter getAdAdapter(String adSourceType) {
        return "gdt".equals(adSourceType) ? CustomAdapterFactory.<HZBaseAdAdapter>createAdapter(gdtAdapterClass) : null;
    }

    @Override
    public void onCallbacInternalError(NativeExpressLoadParams loadParams, String methodName, AdError adError) {
        if (loadParams != null && loadParams.listener != null) {
            loadParams.listener.onNativeExpressAdLoadFail(adError);
        }
    }

    @Override
    public void onCallbackOfferHasExist(NativeExpressLoadParams loadParams, String methodName) {
        if (loadParams != null && loadParams.listener != null) {
            loadParams.listener.onNativeExpressAdLoaded();
        }
    }

    /**
     * Shows the cached ad in the container; with none, the listener hears a load failure with code "4001".
     */
    public void show(Activity activity, ViewGroup container, String showLocation, HZNativeExpressListener listener) {
        AdCacheInfo cacheInfo = AdCacheManager.getInstance().getAdCache(SPACE_TYPE);
        if (cacheInfo == null) {
            if (listener != null) {
                listener.onNativeExpressAdLoadFail(ErrorCode.getErrorCode("4001", "", "No Cache."));
            }
            return;
        }
        // The check stat is recorded only when a cached ad was found.
        HZAdStat.addSdkActionStat(SPACE_TYPE, "AD_EVENT_TYPE_SHOW_CHECK_AD_CACHE", showLocation);
        // The cast requires every ad cached under SPACE_TYPE to be a CustomNativeExpressAdapter.
        CustomNativeExpressAdapter adapter = (CustomNativeExpressAdapter) cacheInfo.getBaseAdapter();
        // This must be set before the show, because NativeExpressEventListener reads the adapter's
        // show location for its stats.
        adapter.setShowLocation(showLocation);
        adapter.internalShow(activity, container, new NativeExpressEventListener(adapter, listener));
    }

    /**
     * With no strategy for this format and location, the listener hears code "4002" and nothing
     * loads; with a null listener the call simply returns.
     */
    public void startLoadAd(Context context, String showLocation, HZNativeExpressListener listener) {
        List<SdkStrategyInfo> adSourceList = getLoadStrategies(SPACE_TYPE, showLocation);
        if (adSourceList.isEmpty()) {
            if (listener != null) {
                listener.onNativeExpressAdLoadFail(ErrorCode.getErrorCode("4002", "", "No Strategy."));
            }
            return;
        }
        // The params carry the listener and location through the base load into
        // createFormatMediationManager.
        NativeExpressLoadParams loadParams = new NativeExpressLoadParams();
        loadParams.context = context;
        loadParams.listener = listener;
        loadParams.showLocation = showLocation;
        startLoadAd(context, SPACE_TYPE, loadParams, adSourceList);
    }
}
