/*
 * Connects one rewarded video load in the common mediation base to the app's listener. The base's
 * load-failed and loaded outcomes are passed on as onRewardedVideoAdFailed and
 * onRewardedVideoAdLoaded. The listener lives in one field, and removeFormatCallback clears it,
 * after which both outcomes are dropped. Nothing is prepared per adapter for this format.
 */
package com.hz.sdk.rewardvideo.common;

import android.content.Context;

import com.hz.sdk.core.api.AdError;
import com.hz.sdk.core.api.HZBaseAdAdapter;
import com.hz.sdk.core.common.base.CommonMediationManager;
import com.hz.sdk.rewardvideo.api.HZRewardVideoListener;

public class RewardVideoMediationManager extends CommonMediationManager {
    public HZRewardVideoListener mCallbackListener;

    public RewardVideoMediationManager(Context context) {
        super(context);
    }

    public void setCallbackListener(HZRewardVideoListener callbackListener) {
        mCallbackListener = callbackListener;
    }

    @Override
    public void onDeveloLoadFail(AdError error) {
        if (mCallbackListener != null) {
            mCallbackListener.onRewardedVideoAdFailed(error);
        }
    }

    @Override
    public void onDevelopLoaded() {
        if (mCallbackListener != null) {
            mCallbackListener.onRewardedVideoAdLoaded();
        }
    }

    @Override
    public void prepareFormatAdapter(HZBaseAdAdapter adapter) {

    }

    @Override
    public void removeFormatCallback() {
        mCallbackListener = null;
    }
}
