/*
 * Loads banner ads. A process-wide instance looks up the "banner" strategy map from
 * NetWorkSdkManager and filters it through checkStrategyAdapter. It then packs the caller's view,
 * listener, size, refresh flag and placement into a BannerLoadParams and hands that to the
 * inherited startLoadAd. The overridden hooks build a BannerMediationManager from the same params.
 * They also map a platform id to an adapter class name for CustomAdapterFactory, and route
 * internal errors and already-present offers back to the banner listener. The refresh flag travels
 * from the caller through the params into every listener callback here.
 */
package com.hz.sdk.banner.common;

import android.content.Context;

import com.hz.sdk.banner.api.HZBannerView;
import com.hz.sdk.core.api.AdError;
import com.hz.sdk.core.api.ErrorCode;
import com.hz.sdk.core.api.HZAdStat;
import com.hz.sdk.core.api.HZBaseAdAdapter;
import com.hz.sdk.core.bll.NetWorkSdkManager;
import com.hz.sdk.core.common.base.CommonAdManager;
import com.hz.sdk.core.common.base.CommonMediationManager;
import com.hz.sdk.core.common.base.CustomAdapterFactory;
import com.hz.sdk.core.model.dto.AdSize;
import com.hz.sdk.core.model.dto.SdkStrategyInfo;
import com.hz.sdk.core.utils.LogUtils;

import java.util.List;
import java.util.Map;

public class AdLoadManager extends CommonAdManager<BannerLoadParams> {

    /**
     * Created lazily by getInstance. Because the field is public and non-final, it can also be
     * read or replaced directly.
     */
    public static AdLoadManager instance;

    /**
     * Adapter classes are named as strings and resolved by CustomAdapterFactory. Each name belongs
     * to one platform id case in getAdAdapter.
     */
    public static final String gdtAdapterClassName = "com.hz.sdk.gdt.GDTBannerAdapter";
    public static final String ttAdapterClassName = "com.hz.sdk.tt.TTBannerAdapter";
    public static final String ttmAdapterClassName = "com.hz.sdk.ttm.TTMBannerAdapter";
    public static final String m4399AdapterClassName = "com.hz.sdk.m4399.M4399BannerAdapter";

    public AdLoadManager(Context context) {
        super(context);
    }

    /**
     * Builds the instance on the first call only. Every call, including the first, passes the
     * given context to refreshContext before returning the same object.
     */
    public static AdLoadManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdLoadManager(context);
        }
        instance.refreshContext(context);
        return instance;
    }

    @Override
    public CommonMediationManager createFormatMediationManager(BannerLoadParams loadParams) {
        BannerMediationManager mediationManager = new BannerMediationManager(loadParams.context);
        mediationManager.setBannerView(loadParams.bannerView);
        mediationManager.setCallbackListener(loadParams.bannerListener);
        mediationManager.setRefresh(loadParams.isRefresh);
        mediationManager.setBannerSizeType(loadParams.bannerSizeType);
        mediationManager.setAdSize(loadParams.adSize);
        mediationManager.setShowLocation(loadParams.showLocation);
        return mediationManager;
    }

    @Override
    public HZBaseAdAdapter getAdAdapter(String platformPosId) {
        String className;
        // Maps a platform id to an adapter class name. For example, "gdt" yields the
        // GDTBannerAdapter name, while "abc" falls to default and returns null without calling the
        // factory. A null id throws NullPointerException, because a switch on a String calls
        // hashCode.
        switch (platformPosId) {
            case "gdt":
                className = gdtAdapterClassName;
                break;
            case "tt":
                className = ttAdapterClassName;
                break;
            case "ttm":
                className = ttmAdapterClassName;
                break;
            case "m4399":
                className = m4399AdapterClassName;
                break;

            default:
                return null;
        }
        return CustomAdapterFactory.createAdapter(className);
    }

    @Override
    public void onCallbacInternalError(BannerLoadParams loadParams, String methodName, AdError adError) {
        // Turns the error into a load failure for the listener and keeps the request's refresh
        // flag. If the params or the listener are null, nothing is reported.
        if (loadParams != null && loadParams.bannerListener != null) {
            loadParams.bannerListener.onBannerFailed(loadParams.isRefresh, adError);
        }
    }

    @Override
    public void onCallbackOfferHasExist(BannerLoadParams loadParams, String methodName) {
        // An offer that already exists is reported as a successful load with the request's refresh
        // flag.
        if (loadParams != null && loadParams.bannerListener != null) {
            //call onBannerLoaded
            loadParams.bannerListener.onBannerLoaded(loadParams.isRefresh);
        }
    }

    /**
     * 真正加载广告的地方
     */
    public void startLoadAd(Context context, HZBannerView bannerView, int bannerSizeType, AdSize adSize, boolean refresh, String showLocation, InnerBannerListener banneListener) {
        // An empty strategy map or an empty adapter-checked list ends the load with a log line
        // and a load failure with code "4002" for the listener.
        Map<String, SdkStrategyInfo> strategyInfoMap = NetWorkSdkManager.getInstance().getSpaceStrategyMap("banner");
        if (strategyInfoMap == null || strategyInfoMap.isEmpty()) {
            LogUtils.i("[banner] start load ad, strategy is null !!! ");
            if (banneListener != null) {
                banneListener.onBannerFailed(refresh, ErrorCode.getErrorCode("4002", "", "No Strategy."));
            }
            return;
        }
        // This stat is recorded only after the map has passed the null and empty check. A failed
        // strategy lookup therefore records no CHECK_AD_STRATEGY action.
        HZAdStat.addSdkActionStat("banner", "AD_EVENT_TYPE_LOAD_CHECK_AD_STRATEGY", showLocation);
        List<SdkStrategyInfo> sdkStrategyInfos = checkStrategyAdapter(strategyInfoMap);
        if (sdkStrategyInfos.isEmpty()) {
            LogUtils.i("[banner] check adapter, strategy list is null !!!");
            if (banneListener != null) {
                banneListener.onBannerFailed(refresh, ErrorCode.getErrorCode("4002", "", "No Adapter."));
            }
            return;
        }
        HZAdStat.addSdkActionStat("banner", "AD_EVENT_TYPE_LOAD_CHECK_AD_ADAPTER", showLocation);

        // BannerLoadParams is the type the overridden hooks above receive. These fields are what
        // createFormatMediationManager and the two callback methods read.
        BannerLoadParams loadParams = new BannerLoadParams();
        loadParams.bannerView = bannerView;
        loadParams.bannerListener = banneListener;
        loadParams.context = context;
        loadParams.isRefresh = refresh;
        loadParams.bannerSizeType = bannerSizeType;
        loadParams.adSize = adSize;
        loadParams.showLocation = showLocation;

        // The inherited load is given the manager's mApplicationContext. The caller's context
        // stays in loadParams, where createFormatMediationManager uses it.
        startLoadAd(mApplicationContext, "banner", loadParams, sdkStrategyInfos);
    }

}
