/*
 * Load and show both go through the shared AdLoadManager, passing along the listener and show
 * location stored here. Readiness only checks whether the cache holds an ad for the fullVideo
 * space.
 */
package com.hz.sdk.fullvideo.api;

import android.app.Activity;

import com.hz.sdk.core.bll.AdCacheManager;
import com.hz.sdk.fullvideo.common.AdLoadManager;

/**
 * 全屏视频：load, then show the loaded ad once.
 */
public class HZFullScreenVideoAd {
    private final Activity mActivity;
    private HZFullScreenVideoListener mListener;
    private String mShowLocation;

    public HZFullScreenVideoAd(Activity activity) {
        mActivity = activity;
    }

    public void setAdListener(HZFullScreenVideoListener listener) {
        mListener = listener;
    }

    public void setShowLocation(String showLocation) {
        mShowLocation = showLocation;
    }

    /**
     * Set the listener and show location before calling this; they are copied into this load's
     * params, so later changes do not reach it.
     */
    public void load() {
        AdLoadManager.getInstance(mActivity).startLoadAd(mActivity, mShowLocation, mListener);
    }

    /**
     * The activity given here may differ from the constructor's, and it also refreshes the
     * manager's stored context.
     */
    public void show(Activity activity) {
        AdLoadManager.getInstance(activity).show(activity, mShowLocation, mListener);
    }

    public boolean isAdReady() {
        return AdCacheManager.getInstance().hasAdCache(AdLoadManager.SPACE_TYPE);
    }
}
