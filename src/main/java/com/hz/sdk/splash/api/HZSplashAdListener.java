/*
 * Callbacks a splash load reports: loaded, no ad with its error, shown, clicked and dismissed.
 */
package com.hz.sdk.splash.api;

import com.hz.sdk.core.api.AdError;

public interface HZSplashAdListener {
    void onAdLoaded();

    void onNoAdError(AdError adError);

    void onAdShow();

    void onAdClick();

    void onAdDismiss();
}
