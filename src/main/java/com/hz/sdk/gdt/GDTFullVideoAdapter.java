/*
 * Loads and shows a GDT unified interstitial as a full-screen video. loadCustomNetworkAd checks
 * the params and initializes the SDK. startLoadAd then creates a UnifiedInterstitialAD whose
 * listener reports the load result, clicks and closes, applies the video options, and starts
 * loading. The adapter is also the media listener, attached only in show, so playback start,
 * completion and errors arrive through the onVideo methods, and completion reports both play end
 * and reward. isAdReady requires both adReady and a non-null interstitialAd, and show expects that
 * check to have passed.
 */
package com.hz.sdk.gdt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.hz.sdk.core.api.HZAdStat;
import com.hz.sdk.core.utils.LogUtils;
import com.hz.sdk.fullvideo.space.CustomFullScreenVideoAdapter;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class GDTFullVideoAdapter extends CustomFullScreenVideoAdapter implements UnifiedInterstitialMediaListener {
    /**
     * Prefix for every log line, e.g. "[GDTFullVideoAdapter], ".
     */
    public static final String TAG = "[" + GDTFullVideoAdapter.class.getSimpleName() + "], ";
    /**
     * Created in startLoadAd and set back to null only by destory.
     */
    public UnifiedInterstitialAD interstitialAd;
    public boolean adReady;
    public String adUnitId;

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> params) {
        // Load start is reported before validation, so a call rejected below still gets
        // onAdLoadStart first.
        if (mLoadListener != null) {
            mLoadListener.onAdLoadStart();
        }

        String appId = "";
        String unitId = "";

        if (params.containsKey("app_id")) {
            appId = String.valueOf(params.get("app_id"));
        }
        if (params.containsKey("unit_id")) {
            unitId = String.valueOf(params.get("unit_id"));
        }

        // A missing or empty app_id or unit_id fails the load with an empty error code, without
        // initializing the SDK.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(unitId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "GTD appid or unitId is empty.");
            }
            return;
        }

        // Assigned before the stat call because getAdUnitId reads this field.
        adUnitId = unitId;
        HZAdStat.addSdkActionStat(getSpaceType(), "AD_EVENT_TYPE_SOURCE_CHECK_AD_ID", getAdUnitId(), getAdSourceType(), getShowLocation());
        GDTInitManager.getInstance().initSDK(context, params, new GDTInitManager.OnInitCallback() {
            @Override
            public void onError() {
                LogUtils.d(TAG + "GDT FullScreen, init fail");
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", "GDT initSDK failed.");
                }
            }

            @Override
            public void onSuccess() {
                LogUtils.d(TAG + "GDT FullScreen, init success");
                HZAdStat.addSdkActionStat(getSpaceType(), "AD_EVENT_TYPE_CHECK_SDK_INIT", getAdUnitId(), getAdSourceType(), getShowLocation());

                // The unit id is passed from the field set above; the same context must be an
                // Activity for startLoadAd.
                startLoadAd(context, adUnitId);
            }
        });
    }

    @Override
    public boolean isAdReady() {
        // adReady becomes true on onADReceive and false on no ad, close, video start and video
        // error. An ad counts as ready only once, before playback begins.
        return adReady && interstitialAd != null;
    }

    @Override
    public void show(Activity activity) {
        // Requires interstitialAd to be non-null, i.e. a load has run and destory has not. The
        // media listener is attached here rather than at load, so the onVideo callbacks only flow
        // once the ad is shown.
        interstitialAd.setMediaListener(this);
        interstitialAd.showFullScreenAD(activity);//展示广告
    }

    @Override
    public void destory() {
        if (interstitialAd != null) {
            // The media listener is detached before destroy so that no onVideo callbacks reach
            // this adapter after release.
            interstitialAd.setMediaListener(null);
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public String getAdSourceType() {
        return "gdt";
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    public void startLoadAd(final Context context, String posId) {
        // Casts the context, so it must be an Activity.
        interstitialAd = new UnifiedInterstitialAD((Activity) context, posId, new UnifiedInterstitialADListener() {
            /**
             * 插屏广告加载成功
             */
            @Override
            public void onADReceive() {
                LogUtils.d(TAG + "GDT FullScreen, onADReceive()");
                // Set before notifying, so a load listener that checks isAdReady inside
                // onAdCacheLoaded already sees true.
                adReady = true;
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
            }

            /**
             * 视频素材下载完成
             */
            @Override
            public void onVideoCached() {
                LogUtils.d(TAG + "GDT FullScreen, onVideoCached()");
            }

            /**
             * 插屏广告的曝光回调
             */
            @Override
            public void onADExposure() {
                LogUtils.d(TAG + "GDT FullScreen, onADExposure()");
            }

            /**
             * 当广告区域被点击时，会回调该方法
             */
            @Override
            public void onADClicked() {
                LogUtils.d(TAG + "GDT FullScreen, onADClicked()");
                if (mImpressionListener != null) {
                    mImpressionListener.onFullScreenVideoAdPlayClicked();
                }
            }

            /**
             * 插屏广告打开回调
             */
            @Override
            public void onADOpened() {
                LogUtils.d(TAG + "GDT FullScreen, onADOpened()");
            }

            /**
             * 广告关闭
             */
            @Override
            public void onADClosed() {
                LogUtils.d(TAG + "GDT FullScreen, onADClosed()");
                // Cleared before the close notification, so close handlers see isAdReady as false.
                adReady = false;
                if (mImpressionListener != null) {
                    mImpressionListener.onFullScreenVideoAdClosed();
                }

                if (interstitialAd != null) {
                    interstitialAd.destroy();
                }
            }

            /**
             * 离开应用时回调
             */
            @Override
            public void onADLeftApplication() {
                LogUtils.d(TAG + "GDT FullScreen, onADLeftApplication()");
            }

            /**
             * 广告加载失败
             */
            @Override
            public void onNoAD(AdError adError) {
                // A failed load leaves isAdReady false even if an earlier load had succeeded.
                adReady = false;
                LogUtils.d(TAG + "GDT FullScreen, onNoAD(), errCode: " + adError.getErrorCode() + ", errMsg: " + adError.getErrorMsg());
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                }
            }
        });

        // Options are applied before loadFullScreenAD so they take effect for this load.
        configureVideo(context);
        interstitialAd.loadFullScreenAD();//加载广告
    }

    /**
     * 设置视频广告的视频播放策略
     */
    private void configureVideo(Context context) {
        // Returns without effect if no ad has been created yet.
        if (null == interstitialAd) {
            return;
        }
        // Autoplay starts muted, with the same autoplay policy here and for getVideoPlayPolicy.
        VideoOption option = new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS).build();
        interstitialAd.setVideoOption(option);
        // The play policy comes from GDTInitManager, computed from the context with ALWAYS as the
        // requested policy.
        interstitialAd.setVideoPlayPolicy(GDTInitManager.getInstance().getVideoPlayPolicy(context, VideoOption.AutoPlayPolicy.ALWAYS));
    }

    /**
     * Media events with no host counterpart are left empty.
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

    @Override
    public void onVideoStart() {
        // Clearing the flag at playback start means isAdReady turns false, so the same ad is not
        // shown a second time.
        adReady = false;
        if (mImpressionListener != null) {
            mImpressionListener.onFullScreenVideoAdPlayStart();
        }
    }

    @Override
    public void onVideoPause() {


    }

    @Override
    public void onVideoComplete() {
        // On completion, play end is reported and then the reward, both only when an impression
        // listener is set.
        if (mImpressionListener != null) {
            mImpressionListener.onFullScreenVideoAdPlayEnd();
            mImpressionListener.onReward();
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        // The error code is turned into a string by concatenating it with "", and the flag is
        // cleared so the ad is no longer reported ready.
        adReady = false;
        if (mImpressionListener != null) {
            mImpressionListener.onFullScreenVideoAdPlayFailed("" + adError.getErrorCode(), adError.getErrorMsg());
        }
    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoPageClose() {

    }
}
