/*
 * Connects a network splash SDK to the host's splash adapter contract. loadCustomNetworkAd reads
 * the app and unit ids from the parameter map and records a stat. It then initializes the network
 * SDK through GDTInitManager, and on success creates a SplashAD with this object as its listener
 * and fetches and shows it into mContainer. The network's callbacks return to this class:
 * onADLoaded and onNoAD go to the load listener, while onADPresent, onADClicked and onADDismissed
 * go to the impression listener. adUnitId is shared state, written during load and read by
 * getAdUnitId for every stat call.
 */
package com.hz.sdk.gdt;

import android.content.Context;
import android.text.TextUtils;

import com.hz.sdk.core.api.HZAdStat;
import com.hz.sdk.core.utils.LogUtils;
import com.hz.sdk.splash.space.CustomSplashAdapter;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class GDTSplashAdapter extends CustomSplashAdapter implements SplashADListener {
    public static final String logTag = "[" + GDTSplashAdapter.class.getSimpleName() + "], ";
    /**
     * Stays null until both ids pass the empty check in loadCustomNetworkAd, so getAdUnitId
     * returns null before a successful check.
     */
    public String adUnitId;

    @Override
    public void destory() {
        // Only logs, because the adapter keeps no reference to the SplashAD it created and has
        // nothing of its own to release.
        LogUtils.d(logTag + "GDT Splash, destory()");
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getAdSourceType() {
        return "gdt";
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> adParams) {
        if (mLoadListener != null) {
            mLoadListener.onAdLoadStart();
        }
        // Both ids default to empty so that a missing key falls into the empty check below.
        String appId = "";
        String unitId = "";
        if (adParams.containsKey("app_id")) {
            // String.valueOf turns a key mapped to null into the text "null", which is not empty
            // and passes the check.
            appId = String.valueOf(adParams.get("app_id"));
        }
        if (adParams.containsKey("unit_id")) {
            unitId = String.valueOf(adParams.get("unit_id"));
        }
        // Both ids are required, and the failure is reported with an empty error code.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(unitId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "GTD appid or unitId is empty.");
            }
            return;
        }
        // Must be assigned before the stat call, because getAdUnitId reads this field.
        adUnitId = unitId;
        HZAdStat.addSdkActionStat(getSpaceType(),
                "AD_EVENT_TYPE_SOURCE_CHECK_AD_ID",
                getAdUnitId(),
                getAdSourceType(),
                getShowLocation());
        // The splash is built only in the success callback, so a failed init makes no ad request
        // and ends with a load error instead.
        GDTInitManager.getInstance().initSDK(context, adParams, new GDTInitManager.OnInitCallback() {
            @Override
            public void onSuccess() {
                HZAdStat.addSdkActionStat(getSpaceType(),
                        "AD_EVENT_TYPE_CHECK_SDK_INIT",
                        getAdUnitId(),
                        getAdSourceType(),
                        getShowLocation());
                LogUtils.d(logTag + "GDT Splash, init success");
                // Passing this adapter as the listener routes every network callback to the
                // methods below.
                SplashAD splashAD = new SplashAD(context, adUnitId, GDTSplashAdapter.this, 5000);
                splashAD.fetchAndShowIn(mContainer);
            }

            @Override
            public void onError() {
                LogUtils.d(logTag + "GDT Splash, init fail");
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", "GDT initSDK failed.");
                }
            }
        });
    }

    @Override
    public void onADClicked() {
        LogUtils.d(logTag + "GDT Splash, onADClicked()");
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdClicked();
        }
    }

    @Override
    public void onADDismissed() {
        LogUtils.d(logTag + "GDT Splash, onADDismissed()");
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdDismiss();
        }
    }

    @Override
    public void onADExposure() {
        // Exposure is only logged; the show event reaches the impression listener through
        // onADPresent.
        LogUtils.d(logTag + "GDT Splash, onADExposure()");
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        // The expiry timestamp is ignored; only the cache-loaded signal is forwarded.
        LogUtils.d(logTag + "GDT Splash, onADLoaded()");
        if (mLoadListener != null) {
            mLoadListener.onAdCacheLoaded();
        }
    }

    @Override
    public void onADPresent() {
        LogUtils.d(logTag + "GDT Splash, onADPresent()");
        if (mImpressionListener != null) {
            mImpressionListener.onSplashAdShow();
        }
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        LogUtils.d(logTag + "GDT Splash, onADTick(), time: " + millisUntilFinished);
    }

    @Override
    public void onNoAD(AdError adError) {
        // adError is dereferenced without a null check.
        LogUtils.d(logTag + "GDT Splash, onNoAD(), errCode: " +
                adError.getErrorCode() + ", errMsg: " + adError.getErrorMsg());
        if (mLoadListener != null) {
            // The numeric code becomes text through concatenation, so an error code of 102 is
            // reported as "102".
            mLoadListener.onAdLoadError("" + adError.getErrorCode(), adError.getErrorMsg());
        }
    }
}
