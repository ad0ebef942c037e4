package com.hz.sdk.interstitial.common;

import android.content.Context;

import com.hz.sdk.core.common.base.FormatLoadParams;
import com.hz.sdk.interstitial.api.HZInterstitialListener;

/**
 * Interstitial load inputs: the app's listener and the caller's context.
 */
public class InterstitialLoadParams extends FormatLoadParams {
    /**
     * May be null; the mediation manager null-checks it before every callback.
     */
    public HZInterstitialListener listener;
    public Context context;
    public boolean isRefresh;
}
