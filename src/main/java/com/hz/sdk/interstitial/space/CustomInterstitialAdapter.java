package com.hz.sdk.interstitial.space;

import android.app.Activity;

import com.hz.sdk.core.api.HZBaseAdAdapter;

/**
 * Base of the network interstitial adapters.
 */
public abstract class CustomInterstitialAdapter extends HZBaseAdAdapter {
    public CustomInterstitialEventListener mImpressListener;
    public Activity mActivity;

    public abstract void show(Activity activity);

    /**
     * Sets the listener of this show's events, then shows.
     */
    public void internalShow(Activity activity, CustomInterstitialEventListener listener) {
        // Set before show(), so any event the network fires while showing already finds this
        // show's listener.
        mImpressListener = listener;
        show(activity);
    }

    /**
     * Leaves mImpressListener null until the next internalShow.
     */
    public void clearImpressionListener() {
        mImpressListener = null;
    }

    /**
     * The activity that the ad is shown over.
     */
    public void refreshActivityContext(Activity activity) {
        mActivity = activity;
    }
}
