/*
 * Public entry for one native express slot. load and show delegate to the shared nexpress
 * AdLoadManager, passing this object's listener and show location as they are at call time, so
 * setAdListener and setShowLocation belong before them. load uses the constructor's activity,
 * while show uses the one passed in.
 */
package com.hz.sdk.nexpress.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.hz.sdk.core.bll.AdCacheManager;
import com.hz.sdk.nexpress.common.AdLoadManager;

/**
 * Native express (模板渲染) ad: load, then show the loaded ad once in a container.
 */
public class HZNativeExpress {
    private final Activity mActivity;
    private HZNativeExpressListener mListener;
    private String mShowLocation;

    public HZNativeExpress(Activity activity) {
        mActivity = activity;
    }

    public void setAdListener(HZNativeExpressListener listener) {
        mListener = listener;
    }

    public void setShowLocation(String showLocation) {
        mShowLocation = showLocation;
    }

    public void load() {
        AdLoadManager.getInstance(mActivity).startLoadAd(mActivity, mShowLocation, mListener);
    }

    public void show(Activity activity, ViewGroup container) {
        AdLoadManager.getInstance(activity).show(activity, container, mShowLocation, mListener);
    }

    /**
     * Checks the cache by format key only, so an ad loaded for any show location counts as ready.
     */
    public boolean isAdReady() {
        return AdCacheManager.getInstance().hasAdCache(AdLoadManager.SPACE_TYPE);
    }
}
