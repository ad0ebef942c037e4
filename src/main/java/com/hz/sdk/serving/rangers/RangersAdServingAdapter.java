/*
 * Connects the ad-serving hooks to the AppLog analytics library. init must succeed first: it
 * configures and starts AppLog with the app id and a channel id and stores the context that both
 * event hooks check. The show and reward hooks then send events named from the package name. A
 * first-show flag is kept in shared preferences, so a later show, even after a restart, finds it
 * set and skips the first-show event.
 */
package com.hz.sdk.serving.rangers;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.InitConfig;
import com.bytedance.b.a.a_2;
import com.hz.sdk.core.api.HZBaseAdServingAdapter;
import com.hz.sdk.core.bll.ParameterManager;
import com.hz.sdk.core.utils.AppUtils;
import com.hz.sdk.core.utils.LogUtils;
import com.hz.sdk.core.utils.SPUtils;

public class RangersAdServingAdapter extends HZBaseAdServingAdapter {
    /**
     * Set only by init after both id checks pass; while it is null, onAdShow and onRewardVideo log
     * and return without sending anything.
     */
    public Context context;

    public static final String firstShowEvent = "fs";//首次展示事件
    public static final String rewardVideoEvent = "cv";//激励视频完成观看事件
    /**
     * In-memory cache of the persisted first-show flag; it is only ever changed from false to
     * true, inside isFirstShown.
     */
    public boolean rangersFlag;

    @Override
    public String getChannel(Context context) {
        return a_2.a(context);
    }

    @Override
    public String getVersion() {
        return a_2.a();
    }

    @Override
    public void init(Context context, String appId) {
        String channelId = ParameterManager.getChannelId();
        // When either id is empty nothing is set up, so context stays null and later events are
        // skipped.
        if (TextUtils.isEmpty(channelId) || TextUtils.isEmpty(appId)) {
            return;
        }
        this.context = context;
        // 获取 Rangers ChannelID 作为子渠道标识
        String rangersChannel = a_2.a(context);
        LogUtils.d("[AdServing] rangers, ttChannelId: " + rangersChannel + ", version: " + a_2.a());

        // The suffix is added only if the current channel id does not already contain the value,
        // so repeated init calls do not stack it; e.g. "abc" with "x" becomes "abc_x" and is
        // written back to ParameterManager.
        if (!TextUtils.isEmpty(rangersChannel) && !channelId.contains(rangersChannel)) {
            channelId = channelId + "_" + rangersChannel;
            ParameterManager.setChannelId(channelId);
        }

        InitConfig config = new InitConfig(appId, channelId);
        config.setUriConfig(0);
        config.setEnablePlay(true);

        // AppLog's own logging follows whether the app is debuggable.
        AppLog.setEnableLog(AppUtils.isAppDebug(context));
        AppLog.init(context, config);

        // Register, login and purchase events with the fixed values shown are reported on every
        // successful init call.
        GameReportHelper.onEventRegister("none", true);
        GameReportHelper.onEventLogin("none", true);
        GameReportHelper.onEventPurchase("none", "none", "none", 1, "none", "¥", true, 1);
        LogUtils.d("[AdServing] rangers, init success --> appId:" + appId + ", channelId: " + channelId);
    }

    @Override
    public void onAdShow(){
        if (context == null) {
            LogUtils.d("[AdServing] rangers onFirstShow(), must init first!!");
            return;
        }
        // The event name is the package name in brackets followed by "fs", e.g. "[pkg]fs".
        if (!isFirstShown()) {
            AppLog.onEventV3("["+context.getPackageName()+"]"+firstShowEvent);//埋点： 首次展示
            // The cached rangersFlag is not set here; the next isFirstShown call reads true back
            // from preferences.
            SPUtils.getInstance("hz_ad_servinig").put("rangers",true);//保存首次展示成功
            LogUtils.d("[AdServing] rangers onFirstShow()");
        }
    }

    /**
     * Pause and resume need no work for this adapter.
     */
    @Override
    public void onPause(Activity activity){
    }

    @Override
    public void onResume(Activity activity){
    }

    //激励类广告展示，用户完成观看
    @Override
    public void onRewardVideo(){

        if (context == null){
            LogUtils.d("[AdServing] rangers onRewardVideo(), must init first!!");
            return;
        }

        // Unlike the first-show event, this is sent on every completed view, named "[pkg]cv".
        AppLog.onEventV3("["+context.getPackageName()+"]"+rewardVideoEvent);//埋点： 激励广告完成观看

        LogUtils.d("[AdServing] rangers onRewardVideo()," );
    }

    /**
     * Preferences are read only while the cached flag is false; once true it stays cached for the
     * adapter's lifetime.
     */
    private boolean isFirstShown(){
        if (!rangersFlag){
            rangersFlag = SPUtils.getInstance("hz_ad_servinig").getBoolean("rangers",false);
        }
        return rangersFlag;
    }
}
