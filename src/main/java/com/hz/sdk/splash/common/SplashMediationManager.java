/*
 * Relays one splash load's outcome and its ad events to the app's HZSplashAdListener and to the
 * stat trackers. prepareFormatAdapter gives each splash adapter the container view and a
 * SplashEventListener bound to it, so the adapter's click, show and dismiss callbacks reach the
 * three handle methods. Each handler notifies the listener first, then records HZAdStat and
 * AdTrackManager events. Load success and failure are delivered on the main thread; failure also
 * hides the container, and both drop the container reference, so an adapter prepared afterwards
 * gets a null container.
 */
package com.hz.sdk.splash.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.hz.sdk.core.api.AdError;
import com.hz.sdk.core.api.HZAdStat;
import com.hz.sdk.core.api.HZBaseAdAdapter;
import com.hz.sdk.core.bll.AdTrackManager;
import com.hz.sdk.core.common.base.CommonMediationManager;
import com.hz.sdk.core.utils.task.TaskManager;
import com.hz.sdk.splash.api.HZSplashAdListener;
import com.hz.sdk.splash.space.CustomSplashAdapter;
import com.hz.sdk.splash.space.CustomSplashEventListener;

public class SplashMediationManager extends CommonMediationManager {
    /**
     * Cleared after a failed load and on dismiss; every call through it checks for null first.
     */
    public HZSplashAdListener mCallbackListener;
    /**
     * Set before adapters are prepared and read by prepareFormatAdapter through getContainerView.
     */
    public ViewGroup containerView;

    public SplashMediationManager(Context context) {
        super(context);
    }

    public void setCallbackListener(HZSplashAdListener mCallbackListener) {
        this.mCallbackListener = mCallbackListener;
    }

    public void setContainerView(ViewGroup containerView) {
        this.containerView = containerView;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    @Override
    public void onDeveloLoadFail(final AdError error) {
        // Posted to the main thread because it calls the listener and changes the view's
        // visibility.
        TaskManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (mCallbackListener != null) {
                    mCallbackListener.onNoAdError(error);
                }
                // 关闭容器
                if (containerView != null) {
                    // INVISIBLE hides the container but keeps its layout space, unlike GONE.
                    containerView.setVisibility(View.INVISIBLE);
                }
                // After a failure both references are cleared, so later callbacks from this
                // manager no longer reach the listener.
                containerView = null;
                mCallbackListener = null;
            }
        });

    }

    @Override
    public void onDevelopLoaded() {
        TaskManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // On success only the container reference is dropped; the listener stays set for
                // the later show, click and dismiss events.
                if (mCallbackListener != null) {
                    mCallbackListener.onAdLoaded();
                }
                // 释放容器引用
                containerView = null;
            }
        });
    }

    public void onSplashAdClickedHandle(CustomSplashAdapter adapter) {
        if (mCallbackListener != null) {
            mCallbackListener.onAdClick();
        }

        // With a null adapter the unit id stays empty, so the click node is still recorded.
        String adUnitId = "";
        if (adapter != null) {
            adUnitId = adapter.getAdUnitId();
        }
        HZAdStat.addAdStat("splash", adUnitId, "HZ_AD_STAT_NODE_CLICK");

        //收集广告点击埋点数据
        if (adapter != null) {
            HZAdStat.addSdkActionStat(adapter.getSpaceType(), "AD_EVENT_TYPE_SOURCE_CLICK", adapter.getAdUnitId(), adapter.getAdSourceType(), adapter.getShowLocation());
        }
        //AdTrackManager埋点
        AdTrackManager.onAdSourceEvent(adapter, "9_Click");
    }


    /**
     * Same order as for a click: listener first, then the show node, the source stat and the
     * "4_Show" track event.
     */
    public void onSplashAdShowHandle(CustomSplashAdapter adapter) {
        if (mCallbackListener != null) {
            mCallbackListener.onAdShow();
        }

        String adUnitId = "";
        if (adapter != null) {
            adUnitId = adapter.getAdUnitId();
        }

        HZAdStat.addAdStat("splash", adUnitId, "HZ_AD_STAT_NODE_SHOW");
        //收集广告展示成功埋点数据
        if (adapter != null) {
            HZAdStat.addSdkActionStat(adapter.getSpaceType(), "AD_EVENT_TYPE_SOURCE_SHOW_SUCCESS", adapter.getAdUnitId(), adapter.getAdSourceType(), adapter.getShowLocation());
        }

        //AdTrackManager埋点
        AdTrackManager.onAdSourceEvent(adapter, "4_Show");
    }


    /**
     * Unlike click and show, dismiss records no HZAdStat.addAdStat node, only the source close
     * stat and track event.
     */
    public void onSplashAdDismissHandle(CustomSplashAdapter adapter) {
        if (mCallbackListener != null) {
            mCallbackListener.onAdDismiss();
        }

        //收集广告关闭埋点数据
        if (adapter != null) {
            HZAdStat.addSdkActionStat(adapter.getSpaceType(), "AD_EVENT_TYPE_SOURCE_CLOSE", adapter.getAdUnitId(), adapter.getAdSourceType(), adapter.getShowLocation());
        }

        //AdTrackManager埋点
        AdTrackManager.onAdSourceEvent(adapter, "10_Close");
    }

    /**
     * A non-static inner class, so its callbacks reach this manager's listener and handlers;
     * prepareFormatAdapter creates one for each splash adapter.
     */
    public class SplashEventListener implements CustomSplashEventListener {
        public CustomSplashAdapter adapter;

        public SplashEventListener(CustomSplashAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onSplashAdClicked() {
            onSplashAdClickedHandle(adapter);
        }

        @Override
        public void onSplashAdShow() {
            onSplashAdShowHandle(adapter);
        }

        @Override
        public void onSplashAdDismiss() {
            // The handler must run before setCallbackListener(null), or the app would never
            // receive onAdDismiss.
            onSplashAdDismissHandle(adapter);
            if (adapter != null) {
                // The adapter is released only after the handler has read its unit id, space type
                // and source type for the close stats.
                adapter.cleanImpressionListener();
            }
            setCallbackListener(null);
            if (adapter != null){
                adapter.destory();
            }
        }
    }

    @Override
    public void prepareFormatAdapter(HZBaseAdAdapter adapter) {
        // Adapters that are not splash adapters get no container, listener or show location.
        if (adapter instanceof CustomSplashAdapter) {
            CustomSplashAdapter splashAdapter = (CustomSplashAdapter) adapter;
            // The container is passed as it is at this moment, which is null if a load result has
            // already been delivered.
            splashAdapter.initAdContainer(getContainerView());
            splashAdapter.initSplashImpressionListener(new SplashEventListener(splashAdapter));
            adapter.setShowLocation(getShowLocation());
        }
    }

    /**
     * Splash loads keep no extra callbacks, so there is nothing to remove.
     */
    @Override
    public void removeFormatCallback() {

    }

}
