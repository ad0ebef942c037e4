package com.hz.sdk.core.model.dto;

import com.hz.sdk.core.api.HZBaseAdAdapter;

/**
 * A loaded ad waiting in the cache for its show.
 */
public class AdCacheInfo {
    /**
     * The adapter that loaded the ad; the ad is shown through it.
     */
    private final HZBaseAdAdapter baseAdapter;

    public AdCacheInfo(HZBaseAdAdapter baseAdapter) {
        this.baseAdapter = baseAdapter;
    }

    public HZBaseAdAdapter getBaseAdapter() {
        return baseAdapter;
    }
}
