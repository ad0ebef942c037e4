/*
 * Adapts a GDT native express ad to the CustomNativeExpressAdapter lifecycle. loadCustomNetworkAd
 * reads app_id and unit_id from the config map and initializes the SDK through GDTInitManager. On
 * success, loadExpressAd requests one ad that reports to adListener. adListener keeps the first
 * returned view in expressView and renders it. It passes load stages to mLoadListener, and
 * exposure, click, close and video events to mImpressionListener. expressView is the shared state:
 * isAdReady and show read it, and destory releases it, so the expected order is load, show once a
 * view exists, then destory.
 */
package com.hz.sdk.gdt;

import android.content.Context;
import android.text.TextUtils;

import com.hz.sdk.core.utils.LogUtils;
import com.hz.sdk.nexpress.space.CustomNativeExpressAdapter;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Map;

/**
 * GDT 的 Native Express 适配器
 */
public class GDTNativeExpressAdapter extends CustomNativeExpressAdapter {

    /**
     * Prefix for every log line here, for example "[GDTNativeExpressAdapter], ".
     */
    public static final String TAG = "[" + GDTNativeExpressAdapter.class.getSimpleName() + "], ";

    /**
     * Stays null until onADLoaded runs, and goes back to null in destory.
     */
    public NativeExpressADView expressView;
    /**
     * Set only after both ids pass the emptiness check, so a rejected config leaves the previous
     * value.
     */
    public String adUnitId;

    public GDTNativeExpressAdapter() {
    }

    @Override
    public String getAdSourceType() {
        // Same source key "gdt" that the reward video adapter returns.
        return "gdt";
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Ready once onADLoaded has stored a view, which happens before rendering finishes. It turns
     * false again after destory(), which a render failure calls too.
     */
    @Override
    public boolean isAdReady() {
        return expressView != null;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> datas) {
        // Missing keys leave these empty so the check below rejects them; a key mapped to null
        // becomes the text "null", which is not empty.
        String appId = "";
        String unitId = "";
        if (mLoadListener != null) {
            // Sent before validation, so a bad config yields start followed by an error.
            mLoadListener.onAdLoadStart();
        }
        if (datas.containsKey("app_id")) {
            appId = String.valueOf(datas.get("app_id"));
        }
        if (datas.containsKey("unit_id")) {
            unitId = String.valueOf(datas.get("unit_id"));
        }
        // Both ids must be non-empty here, but the whole datas map is what initSDK receives.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(unitId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "GTD appid or unitId is empty.");
            }
            return;
        }

        // Stored before init so the async onSuccess callback can read it.
        adUnitId = unitId;

        // The result arrives through the callback; only onSuccess goes on to request an ad, using
        // the stored adUnitId.
        GDTInitManager.getInstance().initSDK(context, datas, new GDTInitManager.OnInitCallback() {
            @Override
            public void onSuccess() {
                LogUtils.d(TAG + "GDT NativeExpress, init success");
                loadExpressAd(context, adUnitId);
            }

            @Override
            public void onError() {
                LogUtils.d(TAG + "GDT NativeExpress, init fail");
                if (mLoadListener != null) {
                    // Init failures carry an empty error code, as config errors do.
                    mLoadListener.onAdLoadError("", "GDT initSDK failed.");
                }
            }
        });

    }


    @Override
    public void destory() {
        LogUtils.d(TAG + "GDT NativeExpress, destory()");
        // The null check turns repeated calls, such as from onRenderFail and later teardown, into
        // no-ops.
        if (expressView != null) {
            expressView.destroy();
            expressView = null;
        }
    }

    @Override
    public void show(Context context) {
        if (expressView != null) {
            // Removes any earlier children so the container holds only this ad's view; with no
            // view loaded, the container is left untouched.
            mContainer.removeAllViews();
            mContainer.addView(expressView);
        }
    }

    /**
     * Builds the request with a 320 by 280 ADSize and the shared adListener, applies video
     * settings, then asks for exactly one ad.
     */
    private void loadExpressAd(Context context, String unitId) {
        //use width 320
        NativeExpressAD nativeExpressAD = new NativeExpressAD(context, new ADSize(320, 280), unitId, adListener);

        configureVideo(context, nativeExpressAD);

        // Requesting one ad is why onADLoaded only looks at the first element of its list.
        nativeExpressAD.loadAD(1);
    }

    /**
     * Sets the in-player options first, then the play policy that GDTInitManager returns for this
     * context.
     */
    private void configureVideo(Context context, NativeExpressAD nativeExpressAD) {
        if (nativeExpressAD == null) {
            return;
        }

        // Video autoplays muted.
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
                .build()
        );

        // Passes ALWAYS alongside the context; which policy comes back is decided by
        // GDTInitManager.
        nativeExpressAD.setVideoPlayPolicy(GDTInitManager.getInstance().getVideoPlayPolicy(context, VideoOption.AutoPlayPolicy.ALWAYS));
    }

    /**
     * Created with the instance, so it already exists when loadExpressAd passes it to the SDK.
     */
    public NativeExpressAD.NativeExpressADListener adListener = new NativeExpressAD.NativeExpressADListener() {
        @Override
        public void onNoAD(AdError adError) {
            LogUtils.d(TAG + "GDT NativeExpress, onNoAD(), errCode: " + adError.getErrorCode() + ", errMsg: " + adError.getErrorMsg());

            if (mLoadListener != null) {
                // Passes the numeric SDK code on as text, for example 5004 becomes "5004".
                mLoadListener.onAdLoadError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            }
        }

        @Override
        public void onADLoaded(List<NativeExpressADView> list) {
            LogUtils.d(TAG + "GDT NativeExpress, onADLoaded()");
            // Only the first view is kept; any further views in the list are ignored.
            expressView = list.get(0);
            // Video callbacks are wired up only when the bound data's pattern type equals 2; other
            // types get no mediaListener.
            if (expressView.getBoundData().getAdPatternType() == 2) {
                expressView.setMediaListener(mediaListener);
            }
            // Rendering finishes later in onRenderSuccess or onRenderFail, so onAdDataLoaded below
            // fires before the render outcome is known.
            expressView.render();

            if (mLoadListener != null) {
                mLoadListener.onAdDataLoaded();
            }

        }

        @Override
        public void onRenderFail(NativeExpressADView nativeExpressADView) {
            LogUtils.d(TAG + "GDT NativeExpress, onRenderFail()");
            // A render failure releases the view, so isAdReady turns false, and is reported as a
            // load error.
            destory();
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "Render Fail");
            }
        }

        @Override
        public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
            LogUtils.d(TAG + "GDT NativeExpress, onRenderSuccess()");
            if (mLoadListener != null) {
                // The second load stage: a rendered view means the ad can now be shown.
                mLoadListener.onAdCacheLoaded();
            }
        }

        @Override
        public void onADExposure(NativeExpressADView nativeExpressADView) {
            LogUtils.d(TAG + "GDT NativeExpress, onADExposure()");
            if (mImpressionListener != null) {
                // SDK exposure counts as the show event for the impression listener.
                mImpressionListener.onNativeExpressAdShow();
            }
        }

        @Override
        public void onADClicked(NativeExpressADView nativeExpressADView) {
            LogUtils.d(TAG + "GDT NativeExpress, onADClicked()");
            if (mImpressionListener != null) {
                mImpressionListener.onNativeExpressAdClicked();
            }
        }

        @Override
        public void onADClosed(NativeExpressADView nativeExpressADView) {
            LogUtils.d(TAG + "GDT NativeExpress, onADClosed()");
            if (mImpressionListener != null) {
                // Close is forwarded, but the view is not released here; that still takes destory.
                mImpressionListener.onNativeExpressAdClose();
            }
        }

        @Override
        public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
            // This and the two overlay callbacks below are only logged.
            LogUtils.d(TAG + "GDT NativeExpress, onADLeftApplication()");
        }

        @Override
        public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
            LogUtils.d(TAG + "GDT NativeExpress, onADOpenOverlay()");
        }

        @Override
        public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
            LogUtils.d(TAG + "GDT NativeExpress, onADCloseOverlay()");
        }
    };

    /**
     * Only the SDK callbacks for video start, completion and error reach mImpressionListener; the
     * rest are only logged.
     */
    public NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
            LogUtils.d(TAG + "GDT NativeExpress, onVideoInit()");
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
            LogUtils.d(TAG + "GDT NativeExpress, onVideoLoading()");
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
            LogUtils.d(TAG + "GDT NativeExpress, onVideoReady()");
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            LogUtils.d(TAG + "GDT NativeExpress, onVideoStart()");
            if (mImpressionListener != null) {
                mImpressionListener.onNativeExpressAdVideoStart();
            }
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            LogUtils.d(TAG + "GDT NativeExpress, onVideoPause()");
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            LogUtils.d(TAG + "GDT NativeExpress, onVideoComplete()");
            if (mImpressionListener != null) {
                mImpressionListener.onNativeExpressAdVideoEnd();
            }
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
            LogUtils.d(TAG + "GDT NativeExpress, onVideoError(), errCode: " + adError.getErrorCode() + ", errMsg: " + adError.getErrorMsg());
            if (mImpressionListener != null) {
                // Playback errors go to the impression listener, not mLoadListener, so they are
                // not reported as load failures.
                mImpressionListener.onNativeExpressAdVideoError(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            }
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            LogUtils.d(TAG + "GDT NativeExpress, onVideoPageOpen()");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            LogUtils.d(TAG + "GDT NativeExpress, onVideoPageClose()");
        }


        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
            LogUtils.d(TAG + "GDT NativeExpress, onVideoCached()");
        }
    };

}
