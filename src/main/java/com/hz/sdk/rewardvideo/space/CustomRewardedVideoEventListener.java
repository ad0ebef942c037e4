/*
 * Events a network rewarded video adapter reports during a show, the reward included.
 */
package com.hz.sdk.rewardvideo.space;

public interface CustomRewardedVideoEventListener {
    void onRewardedVideoAdPlayStart();

    void onRewardedVideoAdPlayEnd();

    void onRewardedVideoAdPlayClicked();

    void onRewardedVideoAdClosed();

    void onReward();
}
