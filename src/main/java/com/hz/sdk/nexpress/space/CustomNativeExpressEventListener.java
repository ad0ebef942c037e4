/*
 * Events a network native express adapter reports during a show; video errors carry the network's
 * own code and message.
 */
package com.hz.sdk.nexpress.space;

public interface CustomNativeExpressEventListener {
    void onNativeExpressAdShow();

    void onNativeExpressAdClicked();

    void onNativeExpressAdClose();

    void onNativeExpressAdVideoStart();

    void onNativeExpressAdVideoEnd();

    void onNativeExpressAdVideoError(String code, String msg);
}
