package com.hz.sdk.gdt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.hz.sdk.core.api.HZAdStat;
import com.hz.sdk.core.api.HZCustomLoadListener;
import com.hz.sdk.core.utils.LogUtils;
import com.hz.sdk.rewardvideo.space.CustomRewardVideoAdapter;
import com.hz.sdk.rewardvideo.space.CustomRewardedVideoEventListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * GDT 的 RewardVideo 适配器
 */
public class GDTRewardVideoAdapter extends CustomRewardVideoAdapter {

    /**
     * Log prefix shared by every log line in this adapter.
     */
    public static final String TAG = "[" + GDTRewardVideoAdapter.class.getSimpleName() + "], ";

    /**
     * Reset on each load and after show, and set to true by onVideoCached. No shown method reads
     * it.
     */
    public boolean videoCached;
    public String adUnitId;
    public RewardVideoAD rewardVideoAd;

    public GDTRewardVideoAdapter() {
    }

    public static String logTag() {
        return TAG;
    }

    /**
     * The static accessors let the anonymous callbacks read adapter fields. Each "Check" accessor
     * returns the same listener as its partner.
     */
    public static String adUnitIdOf(GDTRewardVideoAdapter adapter) {
        return adapter.adUnitId;
    }

    public static boolean setVideoCached(GDTRewardVideoAdapter adapter, boolean cached) {
        adapter.videoCached = cached;
        return cached;
    }

    public static CustomRewardedVideoEventListener impressionListenerOfPlayStart(GDTRewardVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomRewardedVideoEventListener impressionListenerOfRewardCheck(GDTRewardVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomRewardedVideoEventListener impressionListenerOfReward(GDTRewardVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomRewardedVideoEventListener impressionListenerOfPlayClickCheck(GDTRewardVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomRewardedVideoEventListener impressionListenerOfPlayClick(GDTRewardVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomRewardedVideoEventListener impressionListenerOfPlayEndCheck(GDTRewardVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomRewardedVideoEventListener impressionListenerOfPlayEnd(GDTRewardVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomRewardedVideoEventListener impressionListenerOfCloseCheck(GDTRewardVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static CustomRewardedVideoEventListener impressionListenerOfClose(GDTRewardVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    public static HZCustomLoadListener loadListenerOfErrorCheck(GDTRewardVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static HZCustomLoadListener loadListenerOfInitFailCheck(GDTRewardVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static HZCustomLoadListener loadListenerOfError(GDTRewardVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static HZCustomLoadListener loadListenerOfInitFail(GDTRewardVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static HZCustomLoadListener loadListenerOfLoadedCheck(GDTRewardVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static HZCustomLoadListener loadListenerOfLoaded(GDTRewardVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static HZCustomLoadListener loadListenerOfCachedCheck(GDTRewardVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static HZCustomLoadListener loadListenerOfCached(GDTRewardVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    public static CustomRewardedVideoEventListener impressionListenerOfShowCheck(GDTRewardVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    @Override
    public void destory() {
        super.destory();
        rewardVideoAd = null;
    }

    @Override
    public String getAdSourceType() {
        return "gdt";
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public boolean isAdReady() {
        return rewardVideoAd != null && !rewardVideoAd.hasShown();
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> datas) {
        String appId = "";
        String unitId = "";
        if (mLoadListener != null) {
            mLoadListener.onAdLoadStart();
        }
        if (datas.containsKey("app_id")) {
            // Unlike the express adapter, this uses toString(), so a present but null value throws
            // a NullPointerException here.
            appId = datas.get("app_id").toString();
        }
        if (datas.containsKey("unit_id")) {
            unitId = datas.get("unit_id").toString();
        }
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(unitId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "GTD appid or unitId is empty.");
            }
            return;
        }

        // Cache and unit state are reset before init, and a stat event records the unit id check
        // before the SDK callback.
        videoCached = false;
        adUnitId = unitId;
        HZAdStat.addSdkActionStat(getSpaceType(), "AD_EVENT_TYPE_SOURCE_CHECK_AD_ID", getAdUnitId(), getAdSourceType(), getShowLocation());

        GDTInitManager.getInstance().initSDK(context, datas, new GDTInitManager.OnInitCallback() {
            @Override
            public void onSuccess() {
                LogUtils.i(TAG + "GDT Reward Video, SDK init success!");
                HZAdStat.addSdkActionStat(getSpaceType(), "AD_EVENT_TYPE_CHECK_SDK_INIT", getAdUnitId(), getAdSourceType(), getShowLocation());
                // The ad is created only after SDK init succeeds. An init failure reaches
                // mLoadListener as a load error.
                startLoadAd(context, adUnitIdOf(GDTRewardVideoAdapter.this));
            }

            @Override
            public void onError() {
                LogUtils.i(TAG + "GDT Reward Video, SDK init fail!");
                if (loadListenerOfInitFailCheck(GDTRewardVideoAdapter.this) != null) {
                    loadListenerOfInitFail(GDTRewardVideoAdapter.this).onAdLoadError("", "GTD initSDK failed.");
                }
            }
        });

    }


    @Override
    public void show(Activity context) {
        try {
            if (context != null) {
                rewardVideoAd.showAD(context);
            } else {
                rewardVideoAd.showAD();
            }
            // Cleared only when showAD returns normally.
            videoCached = false;
        } catch (Throwable e) {
            LogUtils.i(TAG + "GDT Reward Video, show fail", e);
        }
    }

    public void startLoadAd(Context context, String unitId) {
        // Uses the application context so the ad object does not keep a reference to the caller's
        // context. A new object replaces any earlier ad on each load.
        rewardVideoAd = new RewardVideoAD(context.getApplicationContext(), unitId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                LogUtils.i(TAG + "GDT Reward Video, onADLoad()");
                if (loadListenerOfLoadedCheck(GDTRewardVideoAdapter.this) != null) {
                    loadListenerOfLoaded(GDTRewardVideoAdapter.this).onAdDataLoaded();
                }
            }

            @Override
            public void onVideoCached() {
                LogUtils.i(TAG + "GDT Reward Video, onVideoCached()");
                videoCached = true;
                // onAdCacheLoaded fires once the video is cached, after onADLoad's onAdDataLoaded.
                if (loadListenerOfCachedCheck(GDTRewardVideoAdapter.this) != null) {
                    loadListenerOfCached(GDTRewardVideoAdapter.this).onAdCacheLoaded();
                }
            }

            @Override
            public void onADShow() {
                LogUtils.i(TAG + "GDT Reward Video, onADShow()");
                // The check uses impressionListenerOfShowCheck and the call uses
                // impressionListenerOfPlayStart, but both read mImpressionListener.
                if (impressionListenerOfShowCheck(GDTRewardVideoAdapter.this) != null) {
                    impressionListenerOfPlayStart(GDTRewardVideoAdapter.this).onRewardedVideoAdPlayStart();
                }
            }

            @Override
            public void onADExpose() {
                LogUtils.i(TAG + "GDT Reward Video, onADExpose()");
            }

            @Override
            public void onReward() {
                LogUtils.i(TAG + "GDT Reward Video, onReward()");
                if (impressionListenerOfRewardCheck(GDTRewardVideoAdapter.this) != null) {
                    impressionListenerOfReward(GDTRewardVideoAdapter.this).onReward();
                }
            }

            @Override
            public void onADClick() {
                LogUtils.i(TAG + "GDT Reward Video, onADClick()");
                if (impressionListenerOfPlayClickCheck(GDTRewardVideoAdapter.this) != null) {
                    impressionListenerOfPlayClick(GDTRewardVideoAdapter.this).onRewardedVideoAdPlayClicked();
                }
            }

            @Override
            public void onVideoComplete() {
                LogUtils.i(TAG + "GDT Reward Video, onVideoComplete()");
                if (impressionListenerOfPlayEndCheck(GDTRewardVideoAdapter.this) != null) {
                    impressionListenerOfPlayEnd(GDTRewardVideoAdapter.this).onRewardedVideoAdPlayEnd();
                }
            }

            @Override
            public void onADClose() {
                LogUtils.i(TAG + "GDT Reward Video, onADClose()");
                if (impressionListenerOfCloseCheck(GDTRewardVideoAdapter.this) != null) {
                    impressionListenerOfClose(GDTRewardVideoAdapter.this).onRewardedVideoAdClosed();
                }
            }

            @Override
            public void onError(AdError adError) {
                LogUtils.i(TAG + "GDT Reward Video, onError(), errCode: " + adError.getErrorCode() + ", errMsg: " + adError.getErrorMsg());
                if (loadListenerOfErrorCheck(GDTRewardVideoAdapter.this) != null) {
                    loadListenerOfError(GDTRewardVideoAdapter.this).onAdLoadError(adError.getErrorCode() + "", adError.getErrorMsg());
                }
            }
        });
        rewardVideoAd.loadAD();
    }

}
