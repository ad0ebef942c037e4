/*
 * Connects one interstitial load in the common mediation base to the app's listener. The base's
 * load-failed and loaded outcomes are passed on as onInterstitialAdLoadFail and
 * onInterstitialAdLoaded. The listener lives in one field, and removeFormatCallback clears it,
 * after which both outcomes are dropped. Nothing is prepared per adapter for this format.
 */
package com.hz.sdk.interstitial.common;

import android.content.Context;

import com.hz.sdk.core.api.AdError;
import com.hz.sdk.core.api.HZBaseAdAdapter;
import com.hz.sdk.core.common.base.CommonMediationManager;
import com.hz.sdk.interstitial.api.HZInterstitialListener;

public class InterstitialMediationManager extends CommonMediationManager {
    public HZInterstitialListener mCallbackListener;

    public InterstitialMediationManager(Context context) {
        super(context);
    }

    public void setCallbackListener(HZInterstitialListener callbackListener) {
        mCallbackListener = callbackListener;
    }

    @Override
    public void onDeveloLoadFail(AdError error) {
        if (mCallbackListener != null) {
            mCallbackListener.onInterstitialAdLoadFail(error);
        }
    }

    @Override
    public void onDevelopLoaded() {
        if (mCallbackListener != null) {
            mCallbackListener.onInterstitialAdLoaded();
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
