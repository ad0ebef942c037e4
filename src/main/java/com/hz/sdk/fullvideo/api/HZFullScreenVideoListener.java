/*
 * Callbacks to the app: the load result, then the play events of one show. The loaded callback
 * also fires when a load finds an ad already cached.
 */
package com.hz.sdk.fullvideo.api;

import com.hz.sdk.core.api.AdError;

public interface HZFullScreenVideoListener {
    void onFullScreenVideoAdLoaded();

    void onFullScreenVideoAdFailed(AdError adError);

    void onFullScreenVideoAdPlayStart();

    void onFullScreenVideoAdPlayEnd();

    void onFullScreenVideoAdPlayFailed(AdError adError);

    void onFullScreenVideoAdClosed();

    void onFullScreenVideoAdPlayClicked();

    void onReward();
}
