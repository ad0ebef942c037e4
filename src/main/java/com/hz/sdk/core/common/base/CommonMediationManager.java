/*
 * startLoad stores the space, the strategy list and the owning ad manager, marks the load as
 * running, then loadStrategy tries index 0. Each adapter's listener either caches the ad and ends
 * the load, or destroys that adapter and calls loadStrategy with the next index. mLoading is the
 * state CommonAdManager reads through isLoading to refuse a second load of the same space.
 * Subclasses turn the two outcomes into format callbacks.
 */
package com.hz.sdk.core.common.base;

import android.content.Context;

import com.hz.sdk.core.api.AdError;
import com.hz.sdk.core.api.ErrorCode;
import com.hz.sdk.core.api.HZAdStat;
import com.hz.sdk.core.api.HZBaseAdAdapter;
import com.hz.sdk.core.api.HZCustomLoadListener;
import com.hz.sdk.core.bll.AdCacheManager;
import com.hz.sdk.core.bll.AdTrackManager;
import com.hz.sdk.core.model.dto.SdkStrategyInfo;
import com.hz.sdk.core.utils.LogUtils;

import java.util.List;

/**
 * Runs one load of an ad space as a waterfall: each strategy's adapter in turn, until one caches
 * an ad or none is left. Adapters load with this manager's own context, the caller's.
 */
public abstract class CommonMediationManager {
    /**
     * This context is the one passed to every adapter's loadCustomNetworkAd.
     */
    protected Context mContext;
    protected boolean mIsRefresh;
    private String mShowLocation;
    private String mSpaceType;
    /**
     * True from startLoad until the first cached ad or the failure after the last strategy; only
     * those two paths clear it.
     */
    private boolean mLoading;
    private List<SdkStrategyInfo> mStrategyInfos;
    private CommonAdManager<?> mAdManager;

    public CommonMediationManager(Context context) {
        mContext = context;
    }

    public void setRefresh(boolean refresh) {
        mIsRefresh = refresh;
    }

    public void setShowLocation(String showLocation) {
        mShowLocation = showLocation;
    }

    public String getShowLocation() {
        return mShowLocation;
    }

    public boolean isLoading() {
        return mLoading;
    }

    public abstract void onDeveloLoadFail(AdError error);

    public abstract void onDevelopLoaded();

    /**
     * Gives the format's own listener, container and settings to an adapter before it loads.
     */
    public abstract void prepareFormatAdapter(HZBaseAdAdapter adapter);

    public abstract void removeFormatCallback();

    /**
     * strategyInfos must not be null. An empty list goes straight to the failure branch with code
     * "4002" and an empty last code and message.
     */
    public void startLoad(String spaceType, List<SdkStrategyInfo> strategyInfos, CommonAdManager<?> adManager) {
        mSpaceType = spaceType;
        mStrategyInfos = strategyInfos;
        mAdManager = adManager;
        mLoading = true;
        loadStrategy(0, "", "");
    }

    private void loadStrategy(final int index, String lastCode, String lastMsg) {
        // For example, with two strategies that both fail, loadStrategy(2) lands here and the
        // error carries the second strategy's code and message.
        if (index >= mStrategyInfos.size()) {
            // 所有策略都失败了
            mLoading = false;
            HZAdStat.addSdkActionStat(mSpaceType, "AD_EVENT_TYPE_LOAD_FAIL", mShowLocation);
            onDeveloLoadFail(ErrorCode.getErrorCode("4002", lastCode, lastMsg));
            // This runs after onDeveloLoadFail, so the listener hears the failure before the
            // subclass clears it.
            removeFormatCallback();
            return;
        }
        SdkStrategyInfo strategyInfo = mStrategyInfos.get(index);
        final HZBaseAdAdapter adapter = mAdManager.getAdAdapter(strategyInfo.source);
        adapter.setSpaceType(mSpaceType);
        adapter.setShowLocation(mShowLocation);
        prepareFormatAdapter(adapter);
        // The listener is set before loadCustomNetworkAd, so a result the adapter reports during
        // that call is not lost.
        adapter.mLoadListener = new HZCustomLoadListener() {
            // An adapter may report more after its first result (a render failure after the load);
            // only the first result counts.
            boolean finished;

            @Override
            public void onAdLoadStart() {
                HZAdStat.addSdkActionStat(mSpaceType, "AD_EVENT_TYPE_SOURCE_LOAD_START", "", adapter.getAdSourceType(), mShowLocation);
            }

            @Override
            public void onAdDataLoaded() {
                LogUtils.d("[" + mSpaceType + "] " + adapter.getAdSourceType() + " ad data loaded");
            }

            @Override
            public void onAdCacheLoaded() {
                if (finished) {
                    return;
                }
                finished = true;
                // The flag is cleared before onDevelopLoaded, so a new load started from that
                // callback is not refused as still loading.
                mLoading = false;
                // Caching the adapter makes hasAdCache true for this space, so a later load
                // answers at once and a show can find the ad.
                AdCacheManager.getInstance().addAdCache(mSpaceType, adapter);
                HZAdStat.addAdStat(mSpaceType, adapter.getAdUnitId(), "HZ_AD_STAT_NODE_FILL", mShowLocation);
                AdTrackManager.onAdSourceEvent(adapter, "3_Loaded");
                onDevelopLoaded();
            }

            @Override
            public void onAdLoadError(String code, String msg) {
                if (finished) {
                    return;
                }
                finished = true;
                LogUtils.i("[" + mSpaceType + "] " + adapter.getAdSourceType() + " load error, code: " + code + ", msg: " + msg);
                HZAdStat.addSdkActionStat(mSpaceType, "AD_EVENT_TYPE_SOURCE_LOAD_FAIL", adapter.getAdUnitId(), adapter.getAdSourceType(), mShowLocation);
                // The failed adapter is destroyed before the next attempt. Each failure advances
                // the index by one, so there are at most as many attempts as strategies.
                adapter.destory();
                // 下一个策略
                loadStrategy(index + 1, code, msg);
            }
        };
        adapter.loadCustomNetworkAd(mContext, strategyInfo.params);
    }
}
