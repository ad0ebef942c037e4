/*
 * Events a network interstitial adapter reports during a show; video errors carry the network's
 * own code and message.
 */
package com.hz.sdk.interstitial.space;

public interface CustomInterstitialEventListener {
    void onInterstitialAdShow();

    void onInterstitialAdClicked();

    void onInterstitialAdClose();

    void onInterstitialAdVideoStart();

    void onInterstitialAdVideoEnd();

    void onInterstitialAdVideoError(String code, String msg);
}
