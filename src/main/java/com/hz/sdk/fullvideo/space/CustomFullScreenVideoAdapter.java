package com.hz.sdk.fullvideo.space;

import android.app.Activity;

import com.hz.sdk.core.api.HZBaseAdAdapter;

/**
 * Base of the network full-screen video adapters.
 */
public abstract class CustomFullScreenVideoAdapter extends HZBaseAdAdapter {
    /**
     * Null before a show and after close. Subclasses report this show's events through it.
     */
    public CustomFullScreenVideoEventListener mImpressionListener;

    public abstract void show(Activity activity);

    /**
     * Sets the listener of this show's events, then shows.
     */
    public void internalShow(Activity activity, CustomFullScreenVideoEventListener listener) {
        // Set before show(), since the network may report that playback has started during that
        // call.
        mImpressionListener = listener;
        show(activity);
    }

    public void clearImpressionListener() {
        mImpressionListener = null;
    }
}
