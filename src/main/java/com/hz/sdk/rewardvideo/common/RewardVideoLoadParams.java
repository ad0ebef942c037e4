/*
 * Rewarded video load inputs; showLocation, set by AdLoadManager, is inherited from
 * FormatLoadParams.
 */
package com.hz.sdk.rewardvideo.common;

import android.content.Context;

import com.hz.sdk.core.common.base.FormatLoadParams;
import com.hz.sdk.rewardvideo.api.HZRewardVideoListener;

public class RewardVideoLoadParams extends FormatLoadParams {
    public Context context;
    public HZRewardVideoListener listener;
}
