/*
 * Connects one native express load in the common mediation base to the app's listener. The base's
 * load-failed and loaded outcomes are passed on as onNativeExpressAdLoadFail and
 * onNativeExpressAdLoaded. The listener lives in one field, and removeFormatCallback clears it,
 * after which both outcomes are dropped. Nothing is prepared per adapter for this format.
 */
package com.hz.sdk.nexpress.common;

import android.content.Context;

import com.hz.sdk.core.api.AdError;
import com.hz.sdk.core.api.HZBaseAdAdapter;
import com.hz.sdk.core.common.base.CommonMediationManager;
import com.hz.sdk.nexpress.api.HZNativeExpressListener;

public class NativeExpressMediationManager extends CommonMediationManager {
    public HZNativeExpressListener mCallbackListener;

    public NativeExpressMediationManager(Context context) {
        super(context);
    }

    public void setCallbackListener(HZNativeExpressListener callbackListener) {
        mCallbackListener = callbackListener;
    }

    @Override
    public void onDeveloLoadFail(AdError error) {
        if (mCallbackListener != null) {
            mCallbackListener.onNativeExpressAdLoadFail(error);
        }
    }

    @Override
    public void onDevelopLoaded() {
        if (mCallbackListener != null) {
            mCallbackListener.onNativeExpressAdLoaded();
        }
    }

    @Override
    public void prepareFormatAdapter(HZBaseAdAdapter adapter) {

    }

    @Override
    public void removeFormatCallback() {
        mCallbackListener = null;
    }
}
