/*
 * Public entry for one rewarded video slot. load and show delegate to the shared rewardvideo
 * AdLoadManager, passing this object's listener and show location as they are at call time. load
 * uses the constructor's activity, while show uses the one passed in.
 */
package com.hz.sdk.rewardvideo.api;

import android.app.Activity;

import com.hz.sdk.core.bll.AdCacheManager;
import com.hz.sdk.rewardvideo.common.AdLoadManager;

/**
 * 激励视频：load, then show the loaded ad once.
 */
public class HZRewardVideoAd {
    private final Activity mActivity;
    private HZRewardVideoListener mListener;
    private String mShowLocation;

    public HZRewardVideoAd(Activity activity) {
        mActivity = activity;
    }

    public void setAdListener(HZRewardVideoListener listener) {
        mListener = listener;
    }

    public void setShowLocation(String showLocation) {
        mShowLocation = showLocation;
    }

    public void load() {
        AdLoadManager.getInstance(mActivity).startLoadAd(mActivity, mShowLocation, mListener);
    }

    public void show(Activity activity) {
        AdLoadManager.getInstance(activity).show(activity, mShowLocation, mListener);
    }

    /**
     * Ready means any rewarded video is cached under the format's key; the show location plays no
     * part.
     */
    public boolean isAdReady() {
        return AdCacheManager.getInstance().hasAdCache(AdLoadManager.SPACE_TYPE);
    }
}
