package com.hz.sdk.banner.space;

import android.view.View;

import com.hz.sdk.core.api.HZBaseAdAdapter;

/**
 * Base of the network banner adapters: a loaded banner is a view.
 */
public abstract class CustomBannerAdapter extends HZBaseAdAdapter {
    /**
     * Set by BannerMediationManager before load and cleared when the banner closes.
     */
    public CustomBannerEventListener mImpressionEventListener;

    public abstract View getBannerView();

    @Override
    public boolean isAdReady() {
        // Ready exactly while a view exists, so AdCacheManager drops the adapter once its view is
        // gone.
        return getBannerView() != null;
    }
}
