package com.hz.sdk.splash.space;

import android.view.ViewGroup;

import com.hz.sdk.core.api.HZBaseAdAdapter;

/**
 * Base of the network splash adapters: a splash shows in its container as soon as it loads.
 */
public abstract class CustomSplashAdapter extends HZBaseAdAdapter {
    /**
     * Set through initAdContainer before the load, because the splash is shown into it as soon as
     * it loads.
     */
    public ViewGroup mContainer;
    /**
     * Null until initSplashImpressionListener and again after cleanImpressionListener.
     */
    public CustomSplashEventListener mImpressionListener;

    public void initAdContainer(ViewGroup container) {
        mContainer = container;
    }

    public void initSplashImpressionListener(CustomSplashEventListener listener) {
        mImpressionListener = listener;
    }

    public void cleanImpressionListener() {
        mImpressionListener = null;
    }

    /**
     * A splash is shown by its load, so it never waits in the cache to be shown.
     */
    @Override
    public boolean isAdReady() {
        // Always false, whether or not the splash has loaded.
        return false;
    }
}
