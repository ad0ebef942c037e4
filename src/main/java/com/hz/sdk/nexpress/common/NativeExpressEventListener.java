/*
 * Sits between a network adapter's show events and the app. Each event goes to the app listener
 * first, when there is one, and is then recorded. Show and click are logged with HZAdStat under
 * the adapter's unit id and show location, and are also tracked with AdTrackManager. Close and the
 * video events are only tracked, each under its own event name.
 */
package com.hz.sdk.nexpress.common;

import com.hz.sdk.core.api.ErrorCode;
import com.hz.sdk.core.api.HZAdStat;
import com.hz.sdk.core.bll.AdTrackManager;
import com.hz.sdk.nexpress.api.HZNativeExpressListener;
import com.hz.sdk.nexpress.space.CustomNativeExpressAdapter;
import com.hz.sdk.nexpress.space.CustomNativeExpressEventListener;

public class NativeExpressEventListener implements CustomNativeExpressEventListener {
    public CustomNativeExpressAdapter adapter;
    public HZNativeExpressListener listener;

    public NativeExpressEventListener(CustomNativeExpressAdapter adapter, HZNativeExpressListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onNativeExpressAdShow() {
        if (listener != null) {
            listener.onNativeExpressAdShow();
        }
        HZAdStat.addAdStat(AdLoadManager.SPACE_TYPE, adapter.getAdUnitId(), "HZ_AD_STAT_NODE_SHOW", adapter.getShowLocation());
        AdTrackManager.onAdSourceEvent(adapter, "4_Show");
    }

    @Override
    public void onNativeExpressAdClicked() {
        if (listener != null) {
            listener.onNativeExpressAdClicked();
        }
        HZAdStat.addAdStat(AdLoadManager.SPACE_TYPE, adapter.getAdUnitId(), "HZ_AD_STAT_NODE_CLICK", adapter.getShowLocation());
        AdTrackManager.onAdSourceEvent(adapter, "9_Click");
    }

    @Override
    public void onNativeExpressAdClose() {
        adapter.clearImpressionListener();
        adapter.destory();
        if (listener != null) {
            listener.onNativeExpressAdClose();
        }
        AdTrackManager.onAdSourceEvent(adapter, "10_Close");
    }

    @Override
    public void onNativeExpressAdVideoStart() {
        if (listener != null) {
            listener.onNativeExpressAdVideoStart();
        }
        AdTrackManager.onAdSourceEvent(adapter, "5_PlayStart");
    }

    @Override
    public void onNativeExpressAdVideoEnd() {
        if (listener != null) {
            listener.onNativeExpressAdVideoEnd();
        }
        AdTrackManager.onAdSourceEvent(adapter, "6_PlayEnd");
    }

    @Override
    public void onNativeExpressAdVideoError(String code, String msg) {
        if (listener != null) {
            listener.onNativeExpressAdVideoError(ErrorCode.getErrorCode("4006", code, msg));
        }
        AdTrackManager.onAdSourceEvent(adapter, "7_PlayFail");
    }
}
