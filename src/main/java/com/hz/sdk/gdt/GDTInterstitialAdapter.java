/*
 * Adapts the com.qq.e unified interstitial SDK to the host's custom interstitial contract.
 * loadCustomNetworkAd reads and checks the app and unit ids, records a stat event, then asks
 * GDTInitManager to initialize the SDK; only on success does startLoadAd build the ad, apply video
 * options and request it. SDK callbacks update the shared adReady flag and forward to
 * mLoadListener during loading and to mImpressListener after show. show needs a prior successful
 * startLoadAd, because it uses interstitialAd without a null check; destory releases the ad.
 */
package com.hz.sdk.gdt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.hz.sdk.core.api.HZAdStat;
import com.hz.sdk.core.api.HZCustomLoadListener;
import com.hz.sdk.core.utils.LogUtils;
import com.hz.sdk.interstitial.space.CustomInterstitialAdapter;
import com.hz.sdk.interstitial.space.CustomInterstitialEventListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class GDTInterstitialAdapter extends CustomInterstitialAdapter implements UnifiedInterstitialMediaListener {

    public static final String logTag = "[" + GDTInterstitialAdapter.class.getSimpleName() + "], ";

    public UnifiedInterstitialAD interstitialAd;
    public String unitId;
    /**
     * Set true in onADReceive and false in onNoAD and onADClosed; isAdReady also requires
     * interstitialAd to be non-null.
     */
    public boolean adReady;

    public GDTInterstitialAdapter() {
    }

    @Override
    public String getAdSourceType() {
        return "gdt";
    }

    @Override
    public String getAdUnitId() {
        return this.unitId;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtra) {
        // Empty defaults make a missing key fail the emptiness check below.
        String appId = "";
        String unitId = "";
        if (mLoadListener != null) {
            mLoadListener.onAdLoadStart();
        }

        // A key present with a null value becomes the string "null", which passes the emptiness
        // check.
        if (serverExtra.containsKey("app_id")) {
            appId = String.valueOf(serverExtra.get("app_id"));
        }
        if (serverExtra.containsKey("unit_id")) {
            unitId = String.valueOf(serverExtra.get("unit_id"));
        }

        // onAdLoadStart has already fired, so the listener sees a start followed by this error.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(unitId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "GTD appid or unitId is empty.");
            }
            return;
        }

        // Stored in the field before init because the init callback reads the id back through
        // GDTInterstitialAdapter.this.unitId.
        this.unitId = unitId;
        HZAdStat.addSdkActionStat(getSpaceType(), "AD_EVENT_TYPE_SOURCE_CHECK_AD_ID", getAdUnitId(), getAdSourceType(), getShowLocation());
        GDTInitManager.getInstance().initSDK(context, serverExtra, new GDTInitManager.OnInitCallback() {
            @Override
            public void onSuccess() {
                LogUtils.d(logTag + "GDT Interstitial, init success");
                HZAdStat.addSdkActionStat(getSpaceType(), "AD_EVENT_TYPE_CHECK_SDK_INIT", getAdUnitId(), getAdSourceType(), getShowLocation());
                startLoadAd(context, GDTInterstitialAdapter.this.unitId);
            }

            @Override
            public void onError() {
                LogUtils.d(logTag + "GDT Interstitial, init fail");
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", "GDT initSDK failed.");
                }
            }
        });
    }

    public void startLoadAd(Context context, final String unitId) {
        // The cast requires the Context to be an Activity, otherwise it throws ClassCastException;
        // the anonymous listener turns SDK load and display events into calls on the two host
        // listeners.
        interstitialAd = new UnifiedInterstitialAD((Activity) context, unitId, new UnifiedInterstitialADListener() {

            @Override
            public void onADReceive() {
                LogUtils.d(logTag + "GDT Interstitial, onADReceive()");
                adReady = true;
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
            }

            @Override
            public void onVideoCached() {
                LogUtils.d(logTag + "GDT Interstitial, onVideoCached()");
            }

            @Override
            public void onNoAD(AdError adError) {
                adReady = false;
                LogUtils.d(logTag + "GDT Interstitial, onNoAD(), errCode: " + adError.getErrorCode() + ", errMsg: " + adError.getErrorMsg());
                if (mLoadListener != null) {
                    // The numeric SDK error code is passed to the host as a string.
                    mLoadListener.onAdLoadError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                }
            }

            @Override
            public void onADOpened() {
                LogUtils.d(logTag + "GDT Interstitial, onADOpened()");
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdShow();
                }
            }

            @Override
            public void onADExposure() {
                LogUtils.d(logTag + "GDT Interstitial, onADExposure()");
            }

            @Override
            public void onADClicked() {
                LogUtils.d(logTag + "GDT Interstitial, onADClicked()");
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
                LogUtils.d(logTag + "GDT Interstitial, onADLeftApplication()");
            }

            @Override
            public void onADClosed() {
                LogUtils.d(logTag + "GDT Interstitial, onADClosed()");
                // Cleared so isAdReady reports false after close, even though interstitialAd still
                // references the destroyed object.
                adReady = false;
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdClose();
                }

                if (interstitialAd != null) {
                    interstitialAd.destroy();
                }
            }
        });

        // Runs before loadAD so the video options are already set on the ad when it is requested.
        configureVideo(context);
        interstitialAd.loadAD();
    }

    @Override
    public boolean isAdReady() {
        // Both are needed: the flag alone could be true after destory has nulled the ad.
        return adReady && interstitialAd != null;
    }

    private void configureVideo(Context context) {
        if (interstitialAd == null) {
            return;
        }
        // set video muted
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
                .build();

        interstitialAd.setVideoOption(videoOption);
        // set video play policy
        interstitialAd.setVideoPlayPolicy(GDTInitManager.getInstance().getVideoPlayPolicy(context, VideoOption.AutoPlayPolicy.ALWAYS));
    }

    @Override
    public void show(Activity activity) {

        // Registered at show time so the SDK's video events reach the onVideo methods below;
        // throws NullPointerException if no load has created interstitialAd.
        interstitialAd.setMediaListener(this);

        // With no Activity, the ad falls back to the SDK's parameterless show.
        if (activity != null) {
            interstitialAd.show(activity);
        } else {
            interstitialAd.show();
        }
    }

    @Override
    public void destory() {
        if (interstitialAd != null) {
            // The media listener is detached before destroy so no further video callbacks reach
            // this adapter; nulling the field then makes isAdReady false.
            interstitialAd.setMediaListener(null);

            interstitialAd.destroy();
            interstitialAd = null;
        }
    }



    /**
     * Video lifecycle events without a host counterpart are ignored.
     */
    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoReady(long l) {

    }

    /**
     * Only start, complete and error video events are forwarded to the impression listener.
     */
    @Override
    public void onVideoStart() {

        if (mImpressListener != null) {
            mImpressListener.onInterstitialAdVideoStart();
        }
    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoComplete() {

        if (mImpressListener != null) {
            mImpressListener.onInterstitialAdVideoEnd();
        }
    }

    @Override
    public void onVideoError(AdError adError) {

        if (mImpressListener != null) {
            // The error code is concatenated into a string to match the listener's string
            // parameter.
            mImpressListener.onInterstitialAdVideoError("" + adError.getErrorCode(), adError.getErrorMsg());
        }
    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoPageClose() {

    }
}
