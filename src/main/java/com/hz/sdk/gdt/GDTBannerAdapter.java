/*
 * Loads a GDT (com.qq.e) unified banner for the host SDK's banner adapter framework.
 * loadCustomNetworkAd checks app_id and unit_id, records a stat, then initializes the SDK through
 * GDTInitManager. On success, startLoadAd builds a UnifiedBannerView whose listener turns network
 * callbacks into events for two listeners: load events (start, error, cache loaded) go to
 * mLoadListener, and show, click and close go to mImpressionEventListener. bannerView holds the
 * view from just before the load request until destory releases it, and getBannerView hands it to
 * the host.
 */
package com.hz.sdk.gdt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.hz.sdk.banner.space.CustomBannerAdapter;
import com.hz.sdk.core.api.HZAdStat;
import com.hz.sdk.core.utils.LogUtils;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class GDTBannerAdapter extends CustomBannerAdapter {
    /**
     * Prefix for every log line, e.g. "[GDTBannerAdapter], ".
     */
    public static final String TAG = "[" + GDTBannerAdapter.class.getSimpleName() + "], ";
    public View bannerView;
    public int refreshInterval; // UnifiedBannerView 自动刷新间隔，0 表示不自动刷新
    /**
     * Stays null until loadCustomNetworkAd passes validation, so getAdUnitId returns null before
     * that.
     */
    public String adUnitId;

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> params) {
        // Load start is reported before validation, so even a call that fails immediately first
        // gets onAdLoadStart.
        if (mLoadListener != null) {
            mLoadListener.onAdLoadStart();
        }

        String appId = "";
        String unitId = "";

        // String.valueOf turns a present key holding null into "null", which is not empty and
        // passes the check below.
        if (params.containsKey("app_id")) {
            appId = String.valueOf(params.get("app_id"));
        }
        if (params.containsKey("unit_id")) {
            unitId = String.valueOf(params.get("unit_id"));
        }

        // A missing or empty value for either key ends the load with an empty error code, and SDK
        // init is never attempted.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(unitId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "GTD appid or unitId is empty.");
            }
            return;
        }

        refreshInterval = 0;//自动刷新，关闭

        // Assigned before the stat call because getAdUnitId reads this field.
        adUnitId = unitId;
        HZAdStat.addSdkActionStat(getSpaceType(), "AD_EVENT_TYPE_SOURCE_CHECK_AD_ID", getAdUnitId(), getAdSourceType(), getShowLocation());
        // The load continues only inside onSuccess; onError reports failure to the load listener
        // and stops there.
        GDTInitManager.getInstance().initSDK(context, params, new GDTInitManager.OnInitCallback() {
            @Override
            public void onError() {
                LogUtils.d(TAG + "GDT Banner, init sdk fail!");

                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", "GDT initSDK failed.");
                }
            }

            @Override
            public void onSuccess() {
                LogUtils.d(TAG + "GDT Banner, init sdk success!");
                HZAdStat.addSdkActionStat(getSpaceType(), "AD_EVENT_TYPE_CHECK_SDK_INIT", getAdUnitId(), getAdSourceType(), getShowLocation());
                // The Context given to loadCustomNetworkAd must be an Activity, because it is cast
                // here.
                startLoadAd((Activity) context);
            }
        });
    }

    /**
     * Reads adUnitId from the field, so it relies on loadCustomNetworkAd having set it first.
     */
    public void startLoadAd(Activity activity) {
        UnifiedBannerView adView = new UnifiedBannerView(activity, adUnitId, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                // Releasing the view here makes getBannerView return null after a failed load, so
                // the host never shows an empty banner.
                destory();
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                }

                LogUtils.d(TAG + "GDT Banner, onNoAD(), errCode: " + adError.getErrorCode() + ", errMsg: " + adError.getErrorMsg());
            }

            @Override
            public void onADReceive() {
                // The view is already stored in bannerView by the time this fires, so the host can
                // fetch it from getBannerView.
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }

                LogUtils.d(TAG + "GDT Banner, onADReceive()");
            }

            /**
             * 当广告曝光时发起的回调
             */
            @Override
            public void onADExposure() {
                // Exposure, click and close go to the impression listener, not the load listener.
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onBannerAdShow();
                }

                LogUtils.d(TAG + "GDT Banner, onADExposure()");
            }

            /**
             * 广告区域被点击时发起的回调
             */
            @Override
            public void onADClicked() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onBannerAdClicked();
                }

                LogUtils.d(TAG + "GDT Banner, onADClicked()");
            }

            /**
             * 应用进入到后台时调用
             */
            @Override
            public void onADLeftApplication() {
                LogUtils.d(TAG + "GDT Banner, onADLeftApplication()");
            }

            /**
             * banner类广告浮层打开
             */
            @Override
            public void onADOpenOverlay() {
                LogUtils.d(TAG + "GDT Banner, onADOpenOverlay()");
            }

            /**
             * banner类广告浮层被关闭
             */
            @Override
            public void onADCloseOverlay() {
                LogUtils.d(TAG + "GDT Banner, onADCloseOverlay()");
            }

            /**
             * 广告被关闭时发起的回调
             */
            @Override
            public void onADClosed() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onBannerAdClose();
                }

                LogUtils.d(TAG + "GDT Banner, onADClosed()");
            }
        });

        //自动刷新，关闭
        adView.setRefresh(Math.max(refreshInterval, 0));

        // Stored before loadAD so that, if onNoAD arrives, destory can find this view and release
        // it.
        bannerView = adView;
        adView.loadAD();
    }

    @Override
    public void destory() {
        LogUtils.d(TAG + "GDT Banner, destory()");
        // A second call finds null and only logs, so repeated destory calls are harmless.
        if (bannerView != null) {
            // Only a UnifiedBannerView gets the SDK destroy; any other View is just dropped.
            if (bannerView instanceof UnifiedBannerView) {
                ((UnifiedBannerView) bannerView).destroy();
            }

            bannerView = null;
        }
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public String getAdSourceType() {
        // This source type is passed to every HZAdStat call in this adapter.
        return "gdt";
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }
}
