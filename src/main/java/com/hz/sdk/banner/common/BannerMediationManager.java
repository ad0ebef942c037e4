/*
 * onDevelopLoaded and onDeveloLoadFail override CommonMediationManager, and both post to the main
 * thread before touching the view or the listener, which also receives the base's mIsRefresh flag.
 * prepareFormatAdapter gives each banner adapter a BannerEventListener, which turns show, click
 * and close into ad stats and track steps. The setters have to run before a load completes, since
 * the callbacks read these fields only when they fire.
 */
package com.hz.sdk.banner.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hz.sdk.banner.api.HZBannerView;
import com.hz.sdk.banner.space.CustomBannerAdapter;
import com.hz.sdk.banner.space.CustomBannerEventListener;
import com.hz.sdk.core.api.AdError;
import com.hz.sdk.core.api.HZAdStat;
import com.hz.sdk.core.api.HZBaseAdAdapter;
import com.hz.sdk.core.bll.AdCacheManager;
import com.hz.sdk.core.bll.AdTrackManager;
import com.hz.sdk.core.common.base.CommonMediationManager;
import com.hz.sdk.core.model.dto.AdCacheInfo;
import com.hz.sdk.core.model.dto.AdSize;
import com.hz.sdk.core.utils.ConvertUtils;
import com.hz.sdk.core.utils.task.TaskManager;

/**
 * Loads one banner request and puts the loaded banner into the request's HZBannerView.
 */
public class BannerMediationManager extends CommonMediationManager {
    /**
     * When null, onDevelopLoaded still takes the banner out of the cache and still reports the
     * load, but places the banner nowhere.
     */
    public HZBannerView mBannerView;
    public InnerBannerListener mCallbackListener;
    public int mBannerSizeType;
    /**
     * Size in dp; when null, the banner matches the view's width and wraps its own height.
     */
    public AdSize mAdSize;

    public BannerMediationManager(Context context) {
        super(context);
    }

    public void setBannerView(HZBannerView bannerView) {
        mBannerView = bannerView;
    }

    public void setCallbackListener(InnerBannerListener callbackListener) {
        mCallbackListener = callbackListener;
    }

    public void setBannerSizeType(int bannerSizeType) {
        mBannerSizeType = bannerSizeType;
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
    }

    @Override
    public void onDeveloLoadFail(final AdError error) {
        // The listener is always called on the main thread, whichever thread reported the failure;
        // a null listener drops the error.
        TaskManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (mCallbackListener != null) {
                    mCallbackListener.onBannerFailed(mIsRefresh, error);
                }
            }
        });
    }

    @Override
    public void onDevelopLoaded() {
        TaskManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The loaded banner leaves the cache as it goes into the view.
                AdCacheInfo cacheInfo = AdCacheManager.getInstance().getAdCache("banner");
                if (cacheInfo != null && mBannerView != null) {
                    // The cast assumes the "banner" cache entry holds a CustomBannerAdapter, whose
                    // view is what gets placed.
                    View adView = ((CustomBannerAdapter) cacheInfo.getBaseAdapter()).getBannerView();
                    // A view can have only one parent, so it is detached from any earlier
                    // container first; addView would throw otherwise.
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    // Drops the previous banner so the view holds one at a time.
                    mBannerView.removeAllViews();
                    // For an AdSize of 320 by 50, each side goes through ConvertUtils.dip2px
                    // before becoming the layout size.
                    mBannerView.addView(adView, mAdSize == null ? new FrameLayout.LayoutParams(-1, -2)
                            : new FrameLayout.LayoutParams(ConvertUtils.dip2px(mContext, mAdSize.width), ConvertUtils.dip2px(mContext, mAdSize.height)));
                }
                // The load is reported even when nothing was placed because there was no cache
                // entry or no view.
                if (mCallbackListener != null) {
                    mCallbackListener.onBannerLoaded(mIsRefresh);
                }
            }
        });
    }

    @Override
    public void prepareFormatAdapter(HZBaseAdAdapter adapter) {
        // Only banner adapters get the event listener; other adapter types pass through unchanged.
        if (adapter instanceof CustomBannerAdapter) {
            ((CustomBannerAdapter) adapter).mImpressionEventListener = new BannerEventListener((CustomBannerAdapter) adapter);
        }
    }

    @Override
    public void removeFormatCallback() {

    }

    /**
     * An inner class, not a static one, so that close can clear the outer manager's mBannerView.
     */
    public class BannerEventListener implements CustomBannerEventListener {
        public CustomBannerAdapter adapter;

        public BannerEventListener(CustomBannerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onBannerAdShow() {
            // The "4_Show" step also reaches ad serving's onAdShow through AdTrackManager.
            HZAdStat.addAdStat("banner", adapter.getAdUnitId(), "HZ_AD_STAT_NODE_SHOW", adapter.getShowLocation());
            AdTrackManager.onAdSourceEvent(adapter, "4_Show");
        }

        @Override
        public void onBannerAdClicked() {
            HZAdStat.addAdStat("banner", adapter.getAdUnitId(), "HZ_AD_STAT_NODE_CLICK", adapter.getShowLocation());
            AdTrackManager.onAdSourceEvent(adapter, "9_Click");
        }

        /**
         * A closed banner leaves the view and is destroyed.
         */
        @Override
        public void onBannerAdClose() {
            if (mBannerView != null) {
                mBannerView.removeAllViews();
            }
            // The listener is cleared before destory so the adapter stops reporting here; the
            // close event afterwards still reads the adapter's unit id and location.
            adapter.mImpressionEventListener = null;
            adapter.destory();
            AdTrackManager.onAdSourceEvent(adapter, "10_Close");
        }
    }
}
