package com.hz.sdk.core.api;

/**
 * How an adapter reports the progress of its load to the mediation.
 */
public interface HZCustomLoadListener {
    /**
     * Called by the adapter through its mLoadListener field.
     */
    void onAdLoadStart();

    void onAdDataLoaded();

    void onAdCacheLoaded();

    void onAdLoadError(String code, String msg);
}
