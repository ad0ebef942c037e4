package com.hz.sdk.banner.common;

import com.hz.sdk.core.api.AdError;

/**
 * How a banner load answers its caller; isRefresh is the request's refresh flag.
 */
public interface InnerBannerListener {
    /**
     * BannerMediationManager calls both methods on the main thread.
     */
    void onBannerLoaded(boolean isRefresh);

    void onBannerFailed(boolean isRefresh, AdError adError);
}
