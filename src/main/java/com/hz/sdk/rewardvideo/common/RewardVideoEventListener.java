/*
 * Passes a rewarded video adapter's events to the app listener, when there is one, and then
 * records them. Play start and click are logged with HZAdStat under the adapter's unit id and show
 * location, and are also tracked. Play end, reward and close are only tracked.
 */
package com.hz.sdk.rewardvideo.common;

import com.hz.sdk.core.api.HZAdStat;
import com.hz.sdk.core.bll.AdTrackManager;
import com.hz.sdk.rewardvideo.api.HZRewardVideoListener;
import com.hz.sdk.rewardvideo.space.CustomRewardVideoAdapter;
import com.hz.sdk.rewardvideo.space.CustomRewardedVideoEventListener;

public class RewardVideoEventListener implements CustomRewardedVideoEventListener {
    public CustomRewardVideoAdapter adapter;
    public HZRewardVideoListener listener;

    public RewardVideoEventListener(CustomRewardVideoAdapter adapter, HZRewardVideoListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    /**
     * The video's start is its show.
     */
    @Override
    public void onRewardedVideoAdPlayStart() {
        if (listener != null) {
            listener.onRewardedVideoAdPlayStart();
        }
        HZAdStat.addAdStat(AdLoadManager.SPACE_TYPE, adapter.getAdUnitId(), "HZ_AD_STAT_NODE_SHOW", adapter.getShowLocation());
        AdTrackManager.onAdSourceEvent(adapter, "4_Show");
    }

    @Override
    public void onRewardedVideoAdPlayEnd() {
        if (listener != null) {
            listener.onRewardedVideoAdPlayEnd();
        }
        AdTrackManager.onAdSourceEvent(adapter, "6_PlayEnd");
    }

    @Override
    public void onRewardedVideoAdPlayClicked() {
        if (listener != null) {
            listener.onRewardedVideoAdPlayClicked();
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
    public void onRewardedVideoAdClosed() {
        adapter.clearImpressionListener();
        adapter.destory();
        if (listener != null) {
            listener.onRewardedVideoAdClosed();
        }
        AdTrackManager.onAdSourceEvent(adapter, "10_Close");
    }
}
