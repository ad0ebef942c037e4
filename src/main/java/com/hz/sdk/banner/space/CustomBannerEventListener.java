/*
 * Callbacks a banner adapter fires on show, click and close.
 */
package com.hz.sdk.banner.space;

public interface CustomBannerEventListener {
    void onBannerAdShow();

    void onBannerAdClicked();

    void onBannerAdClose();
}
