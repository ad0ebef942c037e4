/*
 * Connects a rewarded video ad from the HZ SDK to Cocos Creator JavaScript in the same way as the
 * native express helper: SDK listener events become calls of JS functions that BaseHelper names
 * per event key, posted to the GL thread. The SDK object is created lazily on the first load, and
 * load and show run on the UI thread. showVideo does not consult isAdReady; it shows whenever the
 * object exists. It also logs two flow events to AdTrackManager, one when called and one once the
 * object is found.
 */
package com.hz.bridge.cocoscreator.rewardvideo;

import android.app.Activity;
import android.text.TextUtils;

import com.hz.bridge.cocoscreator.utils.BaseHelper;
import com.hz.bridge.cocoscreator.utils.JSPluginUtil;
import com.hz.bridge.cocoscreator.utils.MsgTools;
import com.hz.sdk.core.api.AdError;
import com.hz.sdk.core.bll.AdTrackManager;
import com.hz.sdk.rewardvideo.api.HZRewardVideoAd;
import com.hz.sdk.rewardvideo.api.HZRewardVideoListener;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class RewardVideoHelper extends BaseHelper{

    /**
     * Prefix for the constructor's log line, built from the class's simple name.
     */
    private static final String TAG = "[" + RewardVideoHelper.class.getSimpleName() + "], ";

    /**
     * Taken from JSPluginUtil at construction; it creates the ad and is passed to show.
     */
    Activity mActivity;

    //激励视频
    HZRewardVideoAd mRewardVideoAd;

    /**
     * Cached readiness, set by the load callbacks on the GL thread and cleared by showVideo;
     * isAdReady returns it only as a fallback.
     */
    boolean isReady;

    public RewardVideoHelper() {
        isReady = false;
        MsgTools.pirntMsg(TAG + " >>> " + this);
        mActivity = JSPluginUtil.getActivity();
    }


    /**
     * Replaces any earlier instance and listener, so loadRewardedVideo only calls it while the
     * field is null.
     */
    private void initVideo() {
        MsgTools.pirntMsg("initVideo placementId >>> ");
        mRewardVideoAd = new HZRewardVideoAd(mActivity);
        mRewardVideoAd.setAdListener(new HZRewardVideoListener() {

            @Override
            public void onRewardedVideoAdLoaded() {
                MsgTools.pirntMsg("onRewardedVideoAdLoaded ..");
                // isReady becomes true only when a JS name is registered for
                // "RewardedVideoLoaded".
                if(hasCallbackName("RewardedVideoLoaded")){
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            isReady = true;
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("RewardedVideoLoaded") + "();");
                        }
                    });
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError){
                MsgTools.pirntMsg("onRewardedVideoAdFailed >> " + adError.printStackTrace());
                // The flag is reset only when a JS name is registered for "RewardedVideoLoadFail".
                if(hasCallbackName("RewardedVideoLoadFail")){
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            isReady = false;
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("RewardedVideoLoadFail") + "();");
                        }
                    });
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart() {
                MsgTools.pirntMsg("onRewardedVideoAdPlayStart ..");
                if(hasCallbackName("RewardedVideoPlayStart")){
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("RewardedVideoPlayStart") + "();");
                        }
                    });
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd() {
                MsgTools.pirntMsg("onRewardedVideoAdPlayEnd ..");
                if(hasCallbackName("RewardedVideoPlayEnd")){
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("RewardedVideoPlayEnd") + "();");
                        }
                    });
                }
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError) {
                MsgTools.pirntMsg("onRewardedVideoAdPlayFailed .." + adError.printStackTrace());
                // A playback failure has its own key, separate from load failure, and leaves
                // isReady unchanged.
                if(hasCallbackName("RewardedVideoPlayFail")){
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("RewardedVideoPlayFail") + "();");
                        }
                    });
                }
            }

            @Override
            public void onRewardedVideoAdClosed() {
                MsgTools.pirntMsg("onRewardedVideoAdClosed ..");
                if(hasCallbackName("RewardedVideoClose")){
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("RewardedVideoClose") + "();");
                        }
                    });
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked() {
                MsgTools.pirntMsg("onRewardedVideoAdPlayClicked ..");
                if(hasCallbackName("RewardedVideoClick")){
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("RewardedVideoClick") + "();");
                        }
                    });
                }
            }

            @Override
            public void onReward() {
                MsgTools.pirntMsg("onReward ..");
                // The reward event has its own key, separate from play end and close.
                if(hasCallbackName("RewardedVideoReward")){
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("RewardedVideoReward") + "();");
                        }
                    });
                }
            }

        });
    }

    /**
     * 加载广告
     */
    public void loadRewardedVideo() {
        MsgTools.pirntMsg("loadRewardedVideo >>> settings >>> " );
        JSPluginUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Lazy creation and load share one UI-thread runnable, so load() never runs on a
                // null object.
                if(mRewardVideoAd == null) {
                    initVideo();
                }
                mRewardVideoAd.load();
            }
        });
    }

    public void showVideo() {
        MsgTools.pirntMsg("showVideo ");
        // Logged before the UI-thread hop, so it is recorded even when no ad object exists.
        AdTrackManager.onAdSpaceFlowEvent("rewardedVideo", "1_Start");
        JSPluginUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mRewardVideoAd != null) {
                    // Recorded whenever the object exists, whether or not an ad has finished
                    // loading.
                    AdTrackManager.onAdSpaceFlowEvent("rewardedVideo", "2_Loaded");
                    // The cached flag is cleared before show; a new successful load sets it again.
                    isReady = false;
                    mRewardVideoAd.show(mActivity);
                } else {
                    MsgTools.pirntMsg("showVideo error  ..you must call loadRewardVideo first ");
                    // A missing SDK object is reported to JS through the load-failure key.
                    if(hasCallbackName("RewardedVideoLoadFail")){
                        JSPluginUtil.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("RewardedVideoLoadFail") + "();");
                            }
                        });
                    }
                }
            }
        });
    }

    /** 激励是否已经准备好了 */
    public boolean isAdReady() {
        // Prefers the SDK's own answer, falling back to the cached flag when the object is null or
        // the query throws.
        MsgTools.pirntMsg("video isAdReady >>> ");
        try {
            if (mRewardVideoAd != null) {
                // This local variable shadows the field and holds only the SDK's answer.
                boolean isReady = mRewardVideoAd.isAdReady();
                MsgTools.pirntMsg("video isAdReady >>> " + isReady);
                return isReady;
            } else {
                MsgTools.pirntMsg("video isAdReady error  ..you must call loadRewardedVideo first ");
            }
            MsgTools.pirntMsg("video isAdReady >end>> ");
        } catch (Throwable e) {
            MsgTools.pirntMsg("video isAdReady >Throwable>> " + e.getMessage());
            return isReady;
        }
        return isReady;
    }

    /**
     * Ignored before the first load and for a null or empty location, so it only takes effect
     * after loadRewardedVideo.
     */
    public void setShowLocation(String location) {
        if (mRewardVideoAd != null) {
            if (!TextUtils.isEmpty(location)) {
                mRewardVideoAd.setShowLocation(location);
            }
        }
    }

}
