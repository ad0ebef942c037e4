/*
 * Splash-ad entry point. startLoadAd looks up the "splash" strategies, keeps those with a usable
 * adapter, packs the activity, container, listener and show location into SplashLoadParams and
 * passes them to the inherited startLoadAd. The overrides build a SplashMediationManager from
 * those params, map a source type to an adapter by class name, and forward internal errors and an
 * existing offer to the caller's listener. One shared instance is kept, and each getInstance call
 * refreshes its context with the given activity.
 */
package com.hz.sdk.splash.common;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.hz.sdk.core.api.AdError;
import com.hz.sdk.core.api.ErrorCode;
import com.hz.sdk.core.api.HZAdStat;
import com.hz.sdk.core.api.HZBaseAdAdapter;
import com.hz.sdk.core.bll.NetWorkSdkManager;
import com.hz.sdk.core.common.base.CommonAdManager;
import com.hz.sdk.core.common.base.CommonMediationManager;
import com.hz.sdk.core.common.base.CustomAdapterFactory;
import com.hz.sdk.core.model.dto.SdkStrategyInfo;
import com.hz.sdk.core.utils.LogUtils;
import com.hz.sdk.splash.api.HZSplashAdListener;

import java.util.List;
import java.util.Map;

public class AdLoadManager extends CommonAdManager<SplashLoadParams> {

    /**
     * Fully qualified adapter class names handed to CustomAdapterFactory; getAdAdapter maps each
     * of the four source types to one of them.
     */
    public static final String gdtSplashAdapterClass = "com.hz.sdk.gdt.GDTSplashAdapter";
    public static final String ttSplashAdapterClass = "com.hz.sdk.tt.TTSplashAdapter";
    public static final String ttmSplashAdapterClass = "com.hz.sdk.ttm.TTMSplashAdapter";
    public static final String m4399SplashAdapterClass = "com.hz.sdk.m4399.M4399SplashAdapter";

    public AdLoadManager(Context context) {
        super(context);
    }

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static AdLoadManager instance;

    public static AdLoadManager getInstance(Activity context) {
        if (instance == null) {
            instance = new AdLoadManager(context);
        }
        // refreshContext is called on every getInstance call, not only when the instance is
        // created.
        instance.refreshContext(context);
        return instance;
    }


    @Override
    public CommonMediationManager createFormatMediationManager(SplashLoadParams params) {
        // The manager is built with params.activity, and receives the container, listener and show
        // location that its load callbacks and prepareFormatAdapter use later.
        SplashMediationManager splashMediationManager = new SplashMediationManager(params.activity);
        splashMediationManager.setContainerView(params.container);
        splashMediationManager.setCallbackListener(params.listener);
        splashMediationManager.setShowLocation(params.showLocation);
        return splashMediationManager;
    }

    @Override
    public HZBaseAdAdapter getAdAdapter(String adSourceType) {
        String adapterClassName = null;
        // Matching is exact and case-sensitive: "gdt" gives the GDT adapter name, while "GDT" or
        // any other unknown type leaves the name null, so the method returns null.
        switch (adSourceType) {
            case "ttm":
                adapterClassName = ttmSplashAdapterClass;
                break;
            case "gdt":
                adapterClassName = gdtSplashAdapterClass;
                break;
            case "tt":
                adapterClassName = ttSplashAdapterClass;
                break;
            case "m4399":
                adapterClassName = m4399SplashAdapterClass;
                break;
        }
        if (adapterClassName == null) {
            return null;
        }

        return CustomAdapterFactory.createAdapter(adapterClassName);
    }

    @Override
    public void onCallbacInternalError(SplashLoadParams params, String requestId, AdError error) {
        // The error is passed on only when both params and its listener exist; otherwise it is
        // dropped.
        if (params != null && params.listener != null) {
            params.listener.onNoAdError(error);
        }
    }

    @Override
    public void onCallbackOfferHasExist(SplashLoadParams params, String requestId) {
        // An existing offer is reported to the caller as a completed load.
        if (params != null && params.listener != null) {
            params.listener.onAdLoaded();
        }
    }

    //开始加载广告
    public void startLoadAd(Activity activity, ViewGroup container, final String showLoaction, HZSplashAdListener listener) {
        // The same space type keys the strategy lookup, both stat events and the inherited load
        // call.
        final String spaceType = "splash";
        //获取广告策略
        Map<String, SdkStrategyInfo> strategyInfoMap = NetWorkSdkManager.getInstance().getSpaceStrategyMap(spaceType);

        // With no strategy the listener hears a load failure with code "4002".
        if (strategyInfoMap == null || strategyInfoMap.isEmpty()) {
            LogUtils.i("[" + spaceType + "] start load ad, strategy is null !!! ");
            if (listener != null) {
                listener.onNoAdError(ErrorCode.getErrorCode("4002", "", "No Strategy."));
            }
            return;
        }
        // Recorded only after a non-empty strategy map was found, tagged with the show location.
        HZAdStat.addSdkActionStat(spaceType, "AD_EVENT_TYPE_LOAD_CHECK_AD_STRATEGY", showLoaction);

        //获取有适配器的策略队列
        List<SdkStrategyInfo> sdkStrategyInfos = checkStrategyAdapter(strategyInfoMap);
        // If no strategy has a usable adapter, the listener likewise hears a load failure.
        if (sdkStrategyInfos.isEmpty()) {
            // Reached when strategies exist but checkStrategyAdapter kept none of them.
            LogUtils.i("[" + spaceType + "] check adapter, strategy list is null !!!");
            if (listener != null) {
                listener.onNoAdError(ErrorCode.getErrorCode("4002", "", "No Adapter."));
            }
            return;
        }
        // Marks that at least one strategy has an adapter, again tagged with the show location.
        HZAdStat.addSdkActionStat(spaceType, "AD_EVENT_TYPE_LOAD_CHECK_AD_ADAPTER", showLoaction);

        // These params carry the view-side objects that createFormatMediationManager and the two
        // callback overrides read.
        SplashLoadParams loadParams = new SplashLoadParams();
        loadParams.activity = activity;
        loadParams.container = container;
        loadParams.listener = listener;
        loadParams.showLocation = showLoaction;

        // The inherited load is started with mApplicationContext, while the activity travels
        // inside loadParams.
        startLoadAd(mApplicationContext, spaceType, loadParams, sdkStrategyInfos);
    }
}
