/*
 * Network adapters implement loading, destroying, source and unit identity and readiness. Space
 * type and show location are plain fields that callers set and that the stat and track code later
 * reads.
 */
package com.hz.sdk.core.api;

import android.content.Context;

import java.util.Map;

/**
 * Base of every ad network adapter.
 */
public abstract class HZBaseAdAdapter {
    /**
     * Public so the owner can set it; the adapter reports its load steps through it.
     */
    public HZCustomLoadListener mLoadListener;
    private String mSpaceType;
    private String mShowLocation;

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> params);

    public abstract void destory();

    public abstract String getAdSourceType();

    public abstract String getAdUnitId();

    public abstract boolean isAdReady();

    public String getSpaceType() {
        return mSpaceType;
    }

    public void setSpaceType(String spaceType) {
        mSpaceType = spaceType;
    }

    public String getShowLocation() {
        return mShowLocation;
    }

    /**
     * Stays null until set; stats and track events read it.
     */
    public void setShowLocation(String showLocation) {
        mShowLocation = showLocation;
    }
}
