/*
 * Callbacks an app implements for a rewarded video; a show with no cached ad also arrives as
 * onRewardedVideoAdFailed.
 */
package com.hz.sdk.rewardvideo.api;

import com.hz.sdk.core.api.AdError;

public interface HZRewardVideoListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailed(AdError adError);

    void onRewardedVideoAdPlayStart();

    void onRewardedVideoAdPlayEnd();

    void onRewardedVideoAdPlayFailed(AdError adError);

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdPlayClicked();

    void onReward();
}
