/*
 * Callbacks an app implements for a native express ad; a show with no cached ad also arrives as
 * onNativeExpressAdLoadFail.
 */
package com.hz.sdk.nexpress.api;

import com.hz.sdk.core.api.AdError;

public interface HZNativeExpressListener {
    void onNativeExpressAdLoaded();

    void onNativeExpressAdLoadFail(AdError adError);

    void onNativeExpressAdShow();

    void onNativeExpressAdClicked();

    void onNativeExpressAdClose();

    void onNativeExpressAdVideoStart();

    void onNativeExpressAdVideoEnd();

    void onNativeExpressAdVideoError(AdError adError);
}
