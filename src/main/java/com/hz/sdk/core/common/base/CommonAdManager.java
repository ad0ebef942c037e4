package com.hz.sdk.core.common.base;

import android.content.Context;

import com.hz.sdk.core.api.AdError;
import com.hz.sdk.core.api.ErrorCode;
import com.hz.sdk.core.api.HZAdStat;
import com.hz.sdk.core.api.HZBaseAdAdapter;
import com.hz.sdk.core.bll.AdCacheManager;
import com.hz.sdk.core.bll.NetWorkSdkManager;
import com.hz.sdk.core.model.dto.SdkStrategyInfo;
import com.hz.sdk.core.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Load flow shared by every ad format: a cached ad answers at once, a running load of the same
 * space is refused, else the format's mediation manager runs the strategies.
 */
public abstract class CommonAdManager<T extends FormatLoadParams> {
    protected Context mApplicationContext;
    /**
     * Keyed by space type. It holds only the latest load of each space; a new load replaces a
     * finished one.
     */
    private final Map<String, CommonMediationManager> mMediationManagers = new HashMap<>();

    public CommonAdManager(Context context) {
        refreshContext(context);
    }

    public void refreshContext(Context context) {
        // Application context, so the manager, which lives long, holds no Activity.
        mApplicationContext = context.getApplicationContext();
    }

    public abstract CommonMediationManager createFormatMediationManager(T loadParams);

    /**
     * The adapter of an ad source, or null when this program holds none for it.
     */
    public abstract HZBaseAdAdapter getAdAdapter(String adSourceType);

    public abstract void onCallbacInternalError(T loadParams, String methodName, AdError adError);

    public abstract void onCallbackOfferHasExist(T loadParams, String methodName);

    /**
     * The strategies, in order, whose ad source has an adapter; the others are dropped.
     */
    public List<SdkStrategyInfo> checkStrategyAdapter(Map<String, SdkStrategyInfo> strategyMap) {
        List<SdkStrategyInfo> strategyInfos = new ArrayList<>();
        for (SdkStrategyInfo strategyInfo : strategyMap.values()) {
            // The adapter is only probed here and dropped. loadStrategy asks getAdAdapter again
            // for the one it loads.
            if (getAdAdapter(strategyInfo.source) != null) {
                strategyInfos.add(strategyInfo);
            } else {
                LogUtils.i("check adapter, no adapter for source: " + strategyInfo.source);
            }
        }
        return strategyInfos;
    }

    /**
     * The space's strategies that have an adapter, recording the load-check stats on the way;
     * empty when there are none.
     */
    public List<SdkStrategyInfo> getLoadStrategies(String spaceType, String showLocation) {
        Map<String, SdkStrategyInfo> strategyMap = NetWorkSdkManager.getInstance().getSpaceStrategyMap(spaceType);
        if (strategyMap.isEmpty()) {
            LogUtils.i("[" + spaceType + "] start load ad, strategy is null !!! ");
            return new ArrayList<>();
        }
        HZAdStat.addSdkActionStat(spaceType, "AD_EVENT_TYPE_LOAD_CHECK_AD_STRATEGY", showLocation);
        List<SdkStrategyInfo> strategyInfos = checkStrategyAdapter(strategyMap);
        if (strategyInfos.isEmpty()) {
            LogUtils.i("[" + spaceType + "] check adapter, strategy list is null !!!");
        } else {
            HZAdStat.addSdkActionStat(spaceType, "AD_EVENT_TYPE_LOAD_CHECK_AD_ADAPTER", showLocation);
        }
        return strategyInfos;
    }

    public void startLoadAd(Context context, String spaceType, T loadParams, List<SdkStrategyInfo> strategyInfos) {
        // A cached ad ends the request as loaded at once; the strategies go unused.
        if (AdCacheManager.getInstance().hasAdCache(spaceType)) {
            onCallbackOfferHasExist(loadParams, "startLoadAd");
            return;
        }
        CommonMediationManager loading = mMediationManagers.get(spaceType);
        // A second load of a space while one runs is refused with "2001". A finished manager is
        // replaced below.
        if (loading != null && loading.isLoading()) {
            onCallbacInternalError(loadParams, "startLoadAd", ErrorCode.getErrorCode("2001", "", spaceType + " is loading."));
            return;
        }
        CommonMediationManager mediationManager = createFormatMediationManager(loadParams);
        // Registered before the load starts, so a request that arrives while it runs is refused by
        // the check above.
        mMediationManagers.put(spaceType, mediationManager);
        mediationManager.startLoad(spaceType, strategyInfos, this);
    }
}
