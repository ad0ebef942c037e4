package com.hz.sdk.rewardvideo.space;

import android.app.Activity;

import com.hz.sdk.core.api.HZBaseAdAdapter;

/**
 * Base of the network rewarded video adapters.
 */
public abstract class CustomRewardVideoAdapter extends HZBaseAdAdapter {
    public CustomRewardedVideoEventListener mImpressionListener;

    public abstract void show(Activity activity);

    /**
     * Sets the listener of this show's events, then shows.
     */
    public void internalShow(Activity activity, CustomRewardedVideoEventListener listener) {
        // Set before show(), so events fired while showing already reach this show's listener.
        mImpressionListener = listener;
        show(activity);
    }

    /**
     * Unlike destory, this keeps the load listener.
     */
    public void clearImpressionListener() {
        mImpressionListener = null;
    }

    /**
     * Drops both listeners, so a destroyed ad reports nothing more.
     */
    @Override
    public void destory() {
        mLoadListener = null;
        mImpressionListener = null;
    }
}
