package com.hz.sdk.interstitial.common;

import com.hz.sdk.core.api.AdError;
import com.hz.sdk.core.api.ErrorCode;
import com.hz.sdk.core.api.HZAdStat;
import com.hz.sdk.core.bll.AdTrackManager;
import com.hz.sdk.interstitial.api.HZInterstitialListener;
import com.hz.sdk.interstitial.space.CustomInterstitialAdapter;
import com.hz.sdk.interstitial.space.CustomInterstitialEventListener;

/**
 * Sits between one interstitial adapter and the caller's HZInterstitialListener. Each callback
 * forwards to the listener when there is one, and most also record a stat through HZAdStat and a
 * numbered event through AdTrackManager. AdLoadManager.show creates one of these for each show.
 */
public class InterstitialEventListener implements CustomInterstitialEventListener {
    public CustomInterstitialAdapter adapter;
    public HZInterstitialListener listener;
    // Time at which the ad was shown
    public long showTime;

    public InterstitialEventListener(CustomInterstitialAdapter adapter, HZInterstitialListener listener) {
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public void onInterstitialAdClicked() {
        if (listener != null) {
            listener.onInterstitialAdClicked();
        }
        // With a null adapter, the stat is recorded with empty strings for both the unit id and
        // the location.
        HZAdStat.addAdStat("interstitial",
                (adapter != null ? adapter.getAdUnitId() : ""),
                "HZ_AD_STAT_NODE_CLICK",
                (adapter != null ? adapter.getShowLocation() : ""));
        AdTrackManager.onAdSourceEvent(adapter,"9_Click");
    }

    @Override
    public void onInterstitialAdClose() {
        if (adapter != null) {
            // Cleanup errors are swallowed so the caller still hears about the close. The
            // impression listener is cleared before destory so the adapter no longer reports to
            // it.
            try {
                adapter.clearImpressionListener();
                adapter.destory();
            } catch (Throwable e) {}
            // The caller is told about the close only when an adapter is present, but the close
            // event below is tracked in either case.
            if (listener != null) {
                listener.onInterstitialAdClose();
            }
        }
        AdTrackManager.onAdSourceEvent(adapter,"10_Close");
    }

    @Override
    public void onInterstitialAdShow() {
        showTime = System.currentTimeMillis();
        if (listener != null) {
            listener.onInterstitialAdShow();
        }
        HZAdStat.addAdStat("interstitial",
                (adapter != null ? adapter.getAdUnitId() : ""),
                "HZ_AD_STAT_NODE_SHOW",
                (adapter != null ? adapter.getShowLocation() : ""));
        AdTrackManager.onAdSourceEvent(adapter,"4_Show");
    }

    @Override
    public void onInterstitialAdVideoEnd() {
        // Unlike the click and show callbacks, the video start and end callbacks reach the caller
        // only when an adapter is present.
        if (adapter != null && listener != null) {
            listener.onInterstitialAdVideoEnd();
        }
        AdTrackManager.onAdSourceEvent(adapter, "6_PlayEnd");
    }

    @Override
    public void onInterstitialAdVideoError(String code, String msg) {
        // The network's own code and message are wrapped under the fixed code "4006".
        AdError error = ErrorCode.getErrorCode("4006", code, msg);
        if (listener != null) {
            listener.onInterstitialAdVideoError(error);
        }
        AdTrackManager.onAdSourceEvent(adapter, "7_PlayFail");
    }

    @Override
    public void onInterstitialAdVideoStart() {
        if (adapter != null && listener != null) {
            listener.onInterstitialAdVideoStart();
        }
        AdTrackManager.onAdSourceEvent(adapter, "5_PlayStart");
    }
}
