/*
 * Connects a native express ad from the HZ SDK to Cocos Creator JavaScript, turning each SDK
 * listener event into a call of the JS function that BaseHelper names for that event key. The SDK
 * object is created lazily on the first load. Show only proceeds when isAdReady reports a ready
 * ad; it then places a 320 by 280 dp transparent container at the bottom centre of the activity.
 * Remove detaches that container and starts the next load. Load and show work is posted to the UI
 * thread, and JS callbacks and isReady updates are posted to the GL thread.
 */
package com.hz.bridge.cocoscreator.nativeexpress;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hz.bridge.cocoscreator.utils.BaseHelper;
import com.hz.bridge.cocoscreator.utils.JSPluginUtil;
import com.hz.bridge.cocoscreator.utils.MsgTools;
import com.hz.sdk.core.api.AdError;
import com.hz.sdk.core.utils.ConvertUtils;
import com.hz.sdk.nexpress.api.HZNativeExpress;
import com.hz.sdk.nexpress.api.HZNativeExpressListener;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class NativeExpressHelper extends BaseHelper {

    /**
     * Taken from JSPluginUtil at construction; it creates the SDK object and hosts the ad
     * container.
     */
    private Activity mActivity;
    /**
     * Cached readiness, written on the GL thread by the load callbacks and cleared by show.
     * isAdReady returns it only when the SDK object is null or its own query throws.
     */
    private boolean isReady;

    /**
     * Stays null until the first loadNativeExpress, which builds it through initNativeExpressAd;
     * later loads reuse the same instance and listener.
     */
    private HZNativeExpress mHZNativeExpress;
    /**
     * Built on the first show and reused afterwards; removeNativeExpress detaches and empties it
     * but never sets it back to null.
     */
    private FrameLayout mAdContainer;

    public NativeExpressHelper() {
        mActivity = JSPluginUtil.getActivity();
    }

    /**
     * Native Express广告
     */
    public void initNativeExpressAd() {
        // Each call replaces the previous instance and listener, so loadNativeExpress only calls
        // this while the field is null.
        mHZNativeExpress = new HZNativeExpress(mActivity);
        mHZNativeExpress.setAdListener(new HZNativeExpressListener() {
            @Override
            public void onNativeExpressAdLoaded() {  //广告加载回调
                MsgTools.pirntMsg("onNativeExpressAdLoaded ..");
                // The isReady update sits inside this check, so when no JS name is registered for
                // "NativeExpressLoaded" the flag is not set to true.
                if (hasCallbackName("NativeExpressLoaded")) {
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            isReady = true;
                            // Builds JS source from the registered name plus "();": a name of
                            // onLoaded evaluates "onLoaded();" with no arguments.
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("NativeExpressLoaded") + "();");
                        }
                    });
                }
            }

            @Override
            public void onNativeExpressAdLoadFail(AdError adError) {
                MsgTools.pirntMsg("onNativeExpressAdLoadFail ..adError:" + adError.printStackTrace());
                // As with the load callback, isReady is only reset when a JS name is registered
                // for this key.
                if (hasCallbackName("NativeExpressLoadFail")) {
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            isReady = false;
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("NativeExpressLoadFail") + "();");
                        }
                    });
                }
            }

            @Override
            public void onNativeExpressAdClicked() {
                MsgTools.pirntMsg("onNativeExpressAdClicked ..");
                if (hasCallbackName("NativeExpressClick")) {
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("NativeExpressClick") + "();");
                        }
                    });
                }
            }

            @Override
            public void onNativeExpressAdShow() {
                MsgTools.pirntMsg("onNativeExpressAdShow ..");
                if (hasCallbackName("NativeExpressShow")) {
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("NativeExpressShow") + "();");
                        }
                    });
                }
            }

            @Override
            public void onNativeExpressAdClose() {
                MsgTools.pirntMsg("onNativeExpressAdClose ..");
                // The close event does not detach the container; removeNativeExpress does that.
                if (hasCallbackName("NativeExpressCloseButtonTapped")) {
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("NativeExpressCloseButtonTapped") + "();");
                        }
                    });
                }
            }

            @Override
            public void onNativeExpressAdVideoStart() {
                MsgTools.pirntMsg("onNativeExpressAdVideoStart ..");
                if (hasCallbackName("NativeExpressVideoStart")) {
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("NativeExpressVideoStart") + "();");
                        }
                    });
                }
            }

            @Override
            public void onNativeExpressAdVideoEnd() {
                MsgTools.pirntMsg("onNativeExpressAdVideoEnd ..");
                if (hasCallbackName("NativeExpressVideoEnd")) {
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("NativeExpressVideoEnd") + "();");
                        }
                    });
                }
            }

            @Override
            public void onNativeExpressAdVideoError(AdError adError) {
                MsgTools.pirntMsg("onNativeExpressAdVideoError ..");
                // A video error is reported to JS through the "NativeExpressLoadFail" callback. The
                // isReady flag is not changed here.
                if (hasCallbackName("NativeExpressLoadFail")) {
                    JSPluginUtil.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("NativeExpressLoadFail") + "();");
                        }
                    });
                }
            }
        });
    }

    /**
     * 加载广告
     */
    public void loadNativeExpress() {
        // Creation and load run together inside one UI-thread runnable, so the SDK object always
        // exists before load() is called on it.
        JSPluginUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mHZNativeExpress == null) {
                    initNativeExpressAd();
                }
                mHZNativeExpress.load();
            }
        });
    }

    /**
     * A margin of zero leaves the layout's bottom margin unset.
     */
    public void showNativeExpress() {
        showNativeExpress(0);
    }

    /**
     * 展示广告
     * @param bottomMargin 底部边距
     */
    public void showNativeExpress(int bottomMargin) {
        MsgTools.pirntMsg("showNativeExpress: " + bottomMargin);
        JSPluginUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Returns without any JS callback when nothing is ready. isAdReady falls back to
                // the cached flag when the SDK object is null.
                if (!isAdReady()) {
                    return;
                }

                //判断广告对象是否已创建
                if (mHZNativeExpress != null) {
                    // The ad is being consumed, so the cached flag is cleared; only a new
                    // successful load sets it true again.
                    isReady = false;
                    if (mAdContainer == null) {
                        //创建广告容器
                        mAdContainer = new FrameLayout(mActivity);
                    }
                    // 设置广告容器
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                            ConvertUtils.dip2px(mActivity, 320.0F),
                            ConvertUtils.dip2px(mActivity, 280.0F));

                    // The margin is used as given, without the ConvertUtils.dip2px conversion that
                    // the 320 by 280 size goes through; with zero the container sits
                    // bottom-centred with no gap.
                    if (bottomMargin != 0) {
                        //设置底部边距
                        lp.bottomMargin = bottomMargin;
                    }
                    //设置布局在底部
                    lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
                    // A view that already has a parent cannot be added again, so a container left
                    // attached by an earlier show is detached before addContentView.
                    if (mAdContainer.getParent() != null) {
                        ((ViewGroup) mAdContainer.getParent()).removeView(mAdContainer);
                    }
                    //设置广告容器背景颜色：透明色
                    mAdContainer.setBackgroundColor(Color.TRANSPARENT);
                    //添加广告容器到Activity的布局里
                    mActivity.addContentView(mAdContainer, lp);
                    //显示广告
                    mHZNativeExpress.show(mActivity, mAdContainer);
                } else {
                    // A missing SDK object is reported to JS through the "NativeExpressLoadFail"
                    // key.
                    MsgTools.pirntMsg("showNativeExpress error  ..you must call loadRewardVideo first");
                    if (hasCallbackName("NativeExpressLoadFail")) {
                        JSPluginUtil.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString(getCallbackName("NativeExpressLoadFail") + "();");
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 移除广告容器，并重新加载广告
     */
    public void removeNativeExpress() {
        // Empties and detaches the reused container, then starts another load so that a later show
        // can find a ready ad.
        MsgTools.pirntMsg("removeNativeExpress");
        JSPluginUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdContainer != null) {
                    mAdContainer.removeAllViews();
                    if (mAdContainer.getParent() != null) {
                        ((ViewGroup) mAdContainer.getParent()).removeView(mAdContainer);
                    }
                    // Only reached when a container exists, so calling remove before any show does
                    // not start a reload.
                    loadNativeExpress();
                } else {
                    MsgTools.pirntMsg("removeNativeExpress >>> no native express need to be removed ");
                }
            }
        });
    }

    /**
     * Prefers the SDK's own answer. It falls back to the cached isReady when the SDK object is
     * null or the query throws. It is called from showNativeExpress on the UI thread, while
     * isReady is written on the GL thread.
     */
    public boolean isAdReady() {
        MsgTools.pirntMsg("NativeExpress isAdReady >>>");
        try {
            if (mHZNativeExpress != null) {
                // This local variable shadows the isReady field and holds only the SDK's answer.
                boolean isReady = mHZNativeExpress.isAdReady();
                MsgTools.pirntMsg("NativeExpress isAdReady >>> " + isReady);
                return isReady;
            } else {
                MsgTools.pirntMsg("NativeExpress isAdReady error  ..you must call loadNativeExpress first ");
            }
            MsgTools.pirntMsg("NativeExpress isAdReady >end>> ");
        } catch (Throwable e) {
            MsgTools.pirntMsg("NativeExpress isAdReady >Throwable>> " + e.getMessage());
            return isReady;
        }
        return isReady;
    }

    /**
     * Ignored before the first load, while the SDK object is null, and for a null or empty
     * location; callers must set it after loading for it to take effect.
     */
    public void setShowLocation(String location) {
        if (mHZNativeExpress != null) {
            if (!TextUtils.isEmpty(location)) {
                mHZNativeExpress.setShowLocation(location);
            }
        }
    }

}
