package com.hz.sdk.interstitial.common;

import android.content.Context;

import com.hz.sdk.core.common.base.FormatLoadParams;
import com.hz.sdk.interstitial.api.HZInterstitialListener;

/**
 * a: the app's listener; b: the caller's context.
 */
public class InterstitialLoadParams extends FormatLoadParams {
    public HZInterstitialListener a;
    public Context b;
    public boolean isRefresh;
}
