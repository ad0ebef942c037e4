/*
 * Events a splash adapter passes to its impression listener: shown, clicked and dismissed.
 */
package com.hz.sdk.splash.space;

public interface CustomSplashEventListener {
    void onSplashAdShow();

    void onSplashAdClicked();

    void onSplashAdDismiss();
}
