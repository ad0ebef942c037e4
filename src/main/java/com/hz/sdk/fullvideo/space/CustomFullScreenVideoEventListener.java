/*
 * Events a network adapter reports during one show; play failures carry the network's own code and
 * message.
 */
package com.hz.sdk.fullvideo.space;

public interface CustomFullScreenVideoEventListener {
    void onFullScreenVideoAdPlayStart();

    void onFullScreenVideoAdPlayEnd();

    void onFullScreenVideoAdPlayFailed(String code, String msg);

    void onFullScreenVideoAdPlayClicked();

    void onFullScreenVideoAdClosed();

    void onReward();
}
