package com.hz.sdk.core.api;

import android.app.Activity;
import android.content.Context;

/**
 * Base of every ad-serving (attribution) platform adapter; HZAdServing forwards to each.
 */
public abstract class HZBaseAdServingAdapter {

    public abstract String getChannel(Context context);

    public abstract String getVersion();

    /**
     * HZAdServing passes the platform's "id", which is "" when missing.
     */
    public abstract void init(Context context, String appId);

    /** 广告展示 */
    public abstract void onAdShow();

    /**
     * HZAdServing forwards onPause and onResume here unchanged.
     */
    public abstract void onPause(Activity activity);

    public abstract void onResume(Activity activity);

    /** 激励类广告完成观看 */
    public abstract void onRewardVideo();
}
