/*
 * Forwards the SDK's stat calls to the UMeng analytics SDK. init must run first: it keeps the
 * application context that the event and error calls pass on, and configures UMeng with the app
 * key and the channel id from ParameterManager. Begin, completed and failed map to UMeng's level
 * start, finish and fail, while pause and resume go straight through with the given activity.
 */
package com.hz.sdk.stat.umeng;

import android.app.Activity;
import android.content.Context;

import com.hz.sdk.core.api.HZBaseStatAdapter;
import com.hz.sdk.core.bll.ParameterManager;
import com.hz.sdk.core.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

/**
 * 友盟统计：passes each stat call on to UMeng; begin/completed/failed are its level calls.
 */
public class UMengStatAdapter extends HZBaseStatAdapter {
    public Context context;

    @Override
    public void init(Context context, String appId) {
        // The application context is kept rather than the one passed in, so this long-lived field
        // does not hold on to an activity.
        this.context = context.getApplicationContext();
        UMConfigure.init(this.context, appId, ParameterManager.getChannelId(), UMConfigure.DEVICE_TYPE_PHONE, null);
        LogUtils.d("[Stat] umeng init --> appKey: " + appId + ", channelId: " + ParameterManager.getChannelId());
    }

    /**
     * UMeng's device id; "" before init.
     */
    @Override
    public String getDeviceId() {
        if (context == null) {
            return "";
        }
        return UMConfigure.getDeviceId(context);
    }

    @Override
    public void onBegin(String params) {
        MobclickAgent.startLevel(params);
    }

    @Override
    public void onCompleted(String params) {
        MobclickAgent.finishLevel(params);
    }

    @Override
    public void onEvent(String event, String jsonValue) {
        // Uses the context stored by init, so it is null if init has not run.
        MobclickAgent.onEvent(context, event, jsonValue);
    }

    @Override
    public void onEvent(String eventName, Map<String, Object> params) {
        MobclickAgent.onEventObject(context, eventName, params);
    }

    @Override
    public void onFailed(String params, String jsonValue) {
        MobclickAgent.failLevel(params, jsonValue);
    }

    @Override
    public void onPause(Activity context) {
        // The parameter named context is the activity and hides the stored field inside this
        // method.
        MobclickAgent.onPause(context);
    }

    @Override
    public void onResume(Activity context) {
        MobclickAgent.onResume(context);
    }

    @Override
    public void reportError(String jsonValue) {
        MobclickAgent.reportError(context, jsonValue);
    }
}
