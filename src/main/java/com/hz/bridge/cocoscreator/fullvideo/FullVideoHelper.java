/*
 * Connects a full-screen video ad SDK object to Cocos Creator JavaScript. Script code calls
 * loadFullVideo, showVideo, isAdReady and setShowLocation, and the SDK listener passes ad events
 * back to JS functions whose names come from BaseHelper's callback lookup. Loading and showing run
 * on the UI thread, while each JS call is evaluated on the GL thread, and only when
 * hasCallbackName reports a name for that event key. The ad object is created lazily by
 * loadFullVideo if initVideo was not called first, and isReady acts as a fallback readiness flag
 * that load, failure and show update.
 */
package com.hz.bridge.cocoscreator.fullvideo;

import android.app.Activity;
import android.text.TextUtils;

import com.hz.bridge.cocoscreator.utils.BaseHelper;
import com.hz.bridge.cocoscreator.utils.JSPluginUtil;
import com.hz.bridge.cocoscreator.utils.MsgTools;
import com.hz.sdk.core.api.AdError;
import com.hz.sdk.core.bll.AdTrackManager;
import com.hz.sdk.fullvideo.api.HZFullScreenVideoAd;
import com.hz.sdk.fullvideo.api.HZFullScreenVideoListener;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class FullVideoHelper extends BaseHelper {
    private static final String TAG = "[" + FullVideoHelper.class.getSimpleName() + "], ";

    HZFullScreenVideoAd mFullVideoAd;
    /**
     * Fetched once when the helper is constructed, so every later load and show uses this
     * activity.
     */
    Activity mActivity = JSPluginUtil.getActivity();
    /**
     * Last-known readiness, returned by isAdReady only when there is no ad object or the SDK query
     * throws.
     */
    boolean isReady = false;


    public void initVideo() {
        // Each call replaces the previous ad object and its listener, so a second initVideo drops
        // any ad already loaded on the old object.
        mFullVideoAd = new HZFullScreenVideoAd(mActivity);
        mFullVideoAd.setAdListener(new HZFullScreenVideoListener() {

            @Override
            public void onFullScreenVideoAdLoaded() {
                MsgTools.pirntMsg("onFullVideoAdLoaded ..");
                if (hasCallbackName("FullVideoLoaded")) {
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            // The flag is set inside the GL runnable, so it only becomes true when
                            // a FullVideoLoaded callback is registered; without one it stays false
                            // even though the ad loaded.
                            isReady = true;
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("FullVideoLoaded") + "();");
                        }
                    });
                }

            }

            @Override
            public void onFullScreenVideoAdFailed(AdError error) {
                MsgTools.pirntMsg("onFullVideoAdFailed >> " + error.printStackTrace());
                if (hasCallbackName("FullVideoLoadFail")) {
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            // Cleared only when a FullVideoLoadFail callback is registered, for
                            // the same reason as the loaded case.
                            isReady = false;
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("FullVideoLoadFail") + "();");
                        }
                    });
                }

            }

            @Override
            public void onFullScreenVideoAdPlayStart() {
                MsgTools.pirntMsg("onFullVideoAdPlayStart ..");
                if (hasCallbackName("FullVideoPlayStart")) {
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("FullVideoPlayStart") + "();");
                        }
                    });
                }

            }

            @Override
            public void onFullScreenVideoAdPlayEnd() {
                MsgTools.pirntMsg("onFullVideoAdPlayEnd ..");
                if (hasCallbackName("FullVideoPlayEnd")) {
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("FullVideoPlayEnd") + "();");
                        }
                    });
                }
            }

            @Override
            public void onFullScreenVideoAdPlayFailed(AdError error) {
                MsgTools.pirntMsg("onFullVideoAdPlayFailed .." + error.printStackTrace());
                if (hasCallbackName("FullVideoPlayFail")) {
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("FullVideoPlayFail") + "();");
                        }
                    });
                }
            }

            @Override
            public void onFullScreenVideoAdClosed() {
                MsgTools.pirntMsg("onFullVideoAdClosed ..");
                if (hasCallbackName("FullVideoClose")) {
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("FullVideoClose") + "();");
                        }
                    });
                }

            }

            @Override
            public void onFullScreenVideoAdPlayClicked() {
                MsgTools.pirntMsg("onFullVideoAdPlayClicked ..");
                if (hasCallbackName("FullVideoClick")) {
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("FullVideoClick") + "();");
                        }
                    });
                }

            }

            @Override
            public void onReward() {
                MsgTools.pirntMsg("onReward ..");
                if (hasCallbackName("FullVideoReward")) {
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("FullVideoReward") + "();");
                        }
                    });
                }
            }
        });
    }

    public void loadFullVideo() {
        MsgTools.pirntMsg("loadRewardedVideo >>> ");
        JSPluginUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Lazy creation lets JS call load without calling initVideo first, and the
                // listener is attached before load is called.
                if (mFullVideoAd == null) {
                    //still load ad
                    initVideo();
                }
                mFullVideoAd.load();
            }
        });
    }

    public void showVideo() {

        MsgTools.pirntMsg("showVideo ");
        // Tracked on the calling thread before the UI hop, so this start event is recorded even
        // when no ad object exists.
        AdTrackManager.onAdSpaceFlowEvent("fullVideo", "1_Start");

        JSPluginUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFullVideoAd != null) {
                    // Cleared before showing so the fallback flag no longer reports an ad that is
                    // being consumed. The 2_Loaded event is recorded whenever an object exists,
                    // without checking whether it actually finished loading.
                    isReady = false;
                    AdTrackManager.onAdSpaceFlowEvent("fullVideo", "2_Loaded");
                    mFullVideoAd.show(mActivity);
                } else {
                    // A missing ad object is reported to JS through the same FullVideoLoadFail
                    // callback that the listener uses for real load failures.
                    MsgTools.pirntMsg("showVideo error  ..you must call loadRewardVideo first ");
                    if (hasCallbackName("FullVideoLoadFail")) {
                        JSPluginUtil.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("FullVideoLoadFail") + "();");
                            }
                        });
                    }
                }
            }
        });

    }

    public boolean isAdReady() {
        MsgTools.pirntMsg("video isAdReady >>> ");
        try {
            if (mFullVideoAd != null) {
                // This local variable hides the field, and the SDK's answer is returned directly
                // without updating the fallback flag.
                boolean isReady = mFullVideoAd.isAdReady();
                MsgTools.pirntMsg("video isAdReady >>> " + isReady);
                return isReady;
            } else {
                MsgTools.pirntMsg("video isAdReady error  ..you must call loadRewardedVideo first ");
            }
            MsgTools.pirntMsg("video isAdReady >end>> ");
        } catch (Throwable e) {
            MsgTools.pirntMsg("video isAdReady >Throwable>> " + e.getMessage());
        }
        // Reached when the ad object is null or the SDK call threw. For example, after a load
        // event that had a registered callback, an exception from isAdReady still returns true
        // here.
        return isReady;
    }

    public void setShowLocation(String showLocation) {
        // Ignored when the location is null or empty, or when no ad object exists yet. A location
        // set before loadFullVideo or initVideo is therefore not kept.
        if (mFullVideoAd != null && !TextUtils.isEmpty(showLocation)) {
            mFullVideoAd.setShowLocation(showLocation);
        }
    }
}
