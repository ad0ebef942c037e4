/*
 * Bridges one show's adapter events to the app's listener and to the stat and track records. Each
 * event first reaches the app, if a listener is set, and is then tracked under its numbered event
 * name. Play start and click also add show and click stats for the fullVideo space, using the
 * adapter's show location. A play failure is wrapped as code "4006" carrying the network's own
 * code and message.
 */
package com.hz.sdk.fullvideo.common;

import com.hz.sdk.core.api.ErrorCode;
import com.hz.sdk.core.api.HZAdStat;
import com.hz.sdk.core.bll.AdTrackManager;
import com.hz.sdk.fullvideo.api.HZFullScreenVideoListener;
import com.hz.sdk.fullvideo.space.CustomFullScreenVideoAdapter;
import com.hz.sdk.fullvideo.space.CustomFullScreenVideoEventListener;

public class FullVideoEventListener implements CustomFullScreenVideoEventListener {
    /**
     * The adapter that reports these events; its ad unit id and show location label each stat.
     */
    public CustomFullScreenVideoAdapter adapter;
    public HZFullScreenVideoListener listener;

    public FullVideoEventListener(CustomFullScreenVideoAdapter adapter, HZFullScreenVideoListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * The video's start is its show.
     */
    @Override
    public void onFullScreenVideoAdPlayStart() {
        if (listener != null) {
            listener.onFullScreenVideoAdPlayStart();
        }
        HZAdStat.addAdStat(AdLoadManager.SPACE_TYPE, adapter.getAdUnitId(), "HZ_AD_STAT_NODE_SHOW", adapter.getShowLocation());
        AdTrackManager.onAdSourceEvent(adapter, "4_Show");
    }

    @Override
    public void onFullScreenVideoAdPlayEnd() {
        if (listener != null) {
            listener.onFullScreenVideoAdPlayEnd();
        }
        AdTrackManager.onAdSourceEvent(adapter, "6_PlayEnd");
    }

    @Override
    public void onFullScreenVideoAdPlayFailed(String code, String msg) {
        if (listener != null) {
            listener.onFullScreenVideoAdPlayFailed(ErrorCode.getErrorCode("4006", code, msg));
        }
        AdTrackManager.onAdSourceEvent(adapter, "7_PlayFail");
    }

    @Override
    public void onFullScreenVideoAdPlayClicked() {
        if (listener != null) {
            listener.onFullScreenVideoAdPlayClicked();
        }
        HZAdStat.addAdStat(AdLoadManager.SPACE_TYPE, adapter.getAdUnitId(), "HZ_AD_STAT_NODE_CLICK", adapter.getShowLocation());
        AdTrackManager.onAdSourceEvent(adapter, "9_Click");
    }

    @Override
    public void onReward() {
        if (listener != null) {
            listener.onReward();
        }
        AdTrackManager.onAdSourceEvent(adapter, "8_Reward");
    }

    @Override
    public void onFullScreenVideoAdClosed() {
        // The adapter drops this listener and is destroyed before the app hears of the close, so
        // later adapter events no longer reach this object.
        adapter.clearImpressionListener();
        adapter.destory();
        if (listener != null) {
            listener.onFullScreenVideoAdClosed();
        }
        AdTrackManager.onAdSourceEvent(adapter, "10_Close");
    }
}
