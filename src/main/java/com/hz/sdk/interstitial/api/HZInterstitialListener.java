/*
 * Callbacks an app implements for an interstitial ad: load success or failure, then show, click,
 * close, and video start, end or error.
 */
package com.hz.sdk.interstitial.api;

import com.hz.sdk.core.api.AdError;

public interface HZInterstitialListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFail(AdError adError);

    void onInterstitialAdShow();

    void onInterstitialAdClicked();

    void onInterstitialAdClose();

    void onInterstitialAdVideoStart();

    void onInterstitialAdVideoEnd();

    void onInterstitialAdVideoError(AdError adError);
}
