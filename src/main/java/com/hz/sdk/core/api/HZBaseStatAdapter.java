/*
 * onEvent takes its payload in two forms, a JSON string or a map of params. The lifecycle pair
 * takes the Activity itself.
 */
package com.hz.sdk.core.api;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/**
 * Base of every stat (analytics) platform adapter; HZAnalysis forwards each call to each adapter.
 */
public abstract class HZBaseStatAdapter {

    public abstract void init(Context context, String appId);

    public abstract String getDeviceId();

    public abstract void onBegin(String params);

    public abstract void onCompleted(String params);

    public abstract void onEvent(String event, String jsonValue);

    /**
     * This map form matches the params that HZAdStat and AdTrackManager build.
     */
    public abstract void onEvent(String eventName, Map<String, Object> params);

    public abstract void onFailed(String params, String jsonValue);

    public abstract void onPause(Activity context);

    public abstract void onResume(Activity context);

    public abstract void reportError(String jsonValue);
}
