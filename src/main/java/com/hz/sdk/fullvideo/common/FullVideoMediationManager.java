/*
 * Turns the waterfall's outcome into the app's full-screen video callbacks through the listener
 * set after construction; if that listener is null, the callbacks are dropped.
 */
package com.hz.sdk.fullvideo.common;

import android.content.Context;

import com.hz.sdk.core.api.AdError;
import com.hz.sdk.core.api.HZBaseAdAdapter;
import com.hz.sdk.core.common.base.CommonMediationManager;
import com.hz.sdk.fullvideo.api.HZFullScreenVideoListener;

public class FullVideoMediationManager extends CommonMediationManager {
    public HZFullScreenVideoListener mCallbackListener;

    public FullVideoMediationManager(Context context) {
        super(context);
    }

    public void setCallbackListener(HZFullScreenVideoListener callbackListener) {
        mCallbackListener = callbackListener;
    }

    @Override
    public void onDeveloLoadFail(AdError error) {
        if (mCallbackListener != null) {
            mCallbackListener.onFullScreenVideoAdFailed(error);
        }
    }

    @Override
    public void onDevelopLoaded() {
        if (mCallbackListener != null) {
            mCallbackListener.onFullScreenVideoAdLoaded();
        }
    }

    /**
     * Full-screen video adapters get nothing extra before loading, so this method stays empty.
     */
    @Override
    public void prepareFormatAdapter(HZBaseAdAdapter adapter) {

    }

    @Override
    public void removeFormatCallback() {
        // This runs only after a failed waterfall; after a success, the listener stays set.
        mCallbackListener = null;
    }
}
