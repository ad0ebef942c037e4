/*
 * Adapts a GDT reward video ad to the CustomRewardVideoAdapter lifecycle. loadCustomNetworkAd
 * validates the ids, records two stat events around SDK init, and then startLoadAd creates a
 * RewardVideoAD. That ad's listener sends load stages and errors to mLoadListener, and playback
 * and reward events to mImpressionListener. rewardVideoAd and videoCached are shared across these
 * calls: onVideoCached sets the flag, show clears it, and isAdReady depends on the ad existing and
 * not having been shown.
 */
package com.hz.sdk.gdt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.hz.sdk.core.api.HZAdStat;
import com.hz.sdk.core.utils.LogUtils;
import com.hz.sdk.rewardvideo.space.CustomRewardVideoAdapter;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * GDT 的 RewardVideo 适配器
 */
public class GDTRewardVideoAdapter extends CustomRewardVideoAdapter {

    public static final String TAG = "[" + GDTRewardVideoAdapter.class.getSimpleName() + "], ";

    /**
     * True from onVideoCached until a successful show or the next load.
     */
    public boolean videoCached;
    public String adUnitId;
    public RewardVideoAD rewardVideoAd;

    public GDTRewardVideoAdapter() {
    }

    @Override
    public void destory() {
        // The base cleanup runs first; dropping the reference afterwards makes isAdReady return
        // false.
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
        // False before any load, after destory, and once the SDK reports the ad shown, so each
        // loaded ad serves one show.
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

        // Reset at the start of each load so the flag from an earlier ad does not carry over.
        videoCached = false;
        adUnitId = unitId;
        // Recorded once the ids pass the check; the init-success stat follows, so a successful
        // load logs both in that order.
        HZAdStat.addSdkActionStat(getSpaceType(), "AD_EVENT_TYPE_SOURCE_CHECK_AD_ID", getAdUnitId(), getAdSourceType(), getShowLocation());

        GDTInitManager.getInstance().initSDK(context, datas, new GDTInitManager.OnInitCallback() {
            @Override
            public void onSuccess() {
                LogUtils.i(TAG + "GDT Reward Video, SDK init success!");
                HZAdStat.addSdkActionStat(getSpaceType(), "AD_EVENT_TYPE_CHECK_SDK_INIT", getAdUnitId(), getAdSourceType(), getShowLocation());
                // Each successful init builds a fresh ad, replacing any earlier rewardVideoAd.
                startLoadAd(context, adUnitId);
            }

            @Override
            public void onError() {
                LogUtils.i(TAG + "GDT Reward Video, SDK init fail!");
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError("", "GTD initSDK failed.");
                }
            }
        });

    }


    @Override
    public void show(Activity context) {
        try {
            // Uses the Activity overload when one is given, and the no-argument showAD otherwise.
            if (context != null) {
                rewardVideoAd.showAD(context);
            } else {
                rewardVideoAd.showAD();
            }
            // Cleared only when showAD returns normally; a throwable is just logged and no
            // listener hears of it.
            videoCached = false;
        } catch (Throwable e) {
            LogUtils.i(TAG + "GDT Reward Video, show fail", e);
        }
    }

    public void startLoadAd(Context context, String unitId) {
        // Built with the application context rather than the caller's context; the anonymous
        // listener holds the adapter's listeners.
        rewardVideoAd = new RewardVideoAD(context.getApplicationContext(), unitId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                LogUtils.i(TAG + "GDT Reward Video, onADLoad()");
                if (mLoadListener != null) {
                    // First load stage; the cache stage follows in onVideoCached.
                    mLoadListener.onAdDataLoaded();
                }
            }

            @Override
            public void onVideoCached() {
                LogUtils.i(TAG + "GDT Reward Video, onVideoCached()");
                videoCached = true;
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
            }

            @Override
            public void onADShow() {
                LogUtils.i(TAG + "GDT Reward Video, onADShow()");
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayStart();
                }
            }

            @Override
            public void onADExpose() {
                // Only logged; onADShow is what reports play start.
                LogUtils.i(TAG + "GDT Reward Video, onADExpose()");
            }

            @Override
            public void onReward() {
                LogUtils.i(TAG + "GDT Reward Video, onReward()");
                if (mImpressionListener != null) {
                    mImpressionListener.onReward();
                }
            }

            @Override
            public void onADClick() {
                LogUtils.i(TAG + "GDT Reward Video, onADClick()");
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayClicked();
                }
            }

            @Override
            public void onVideoComplete() {
                LogUtils.i(TAG + "GDT Reward Video, onVideoComplete()");
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayEnd();
                }
            }

            @Override
            public void onADClose() {
                LogUtils.i(TAG + "GDT Reward Video, onADClose()");
                if (mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdClosed();
                }
            }

            @Override
            public void onError(AdError adError) {
                LogUtils.i(TAG + "GDT Reward Video, onError(), errCode: " + adError.getErrorCode() + ", errMsg: " + adError.getErrorMsg());
                if (mLoadListener != null) {
                    // Both load and playback errors arrive here and are all reported as load
                    // errors, with the code turned to text.
                    mLoadListener.onAdLoadError(adError.getErrorCode() + "", adError.getErrorMsg());
                }
            }
        });
        // Starts the request right after assignment, so isAdReady becomes true as soon as the
        // object exists, before any callback.
        rewardVideoAd.loadAD();
    }

}
