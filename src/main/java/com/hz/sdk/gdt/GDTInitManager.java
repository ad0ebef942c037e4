package com.hz.sdk.gdt;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.hz.sdk.core.utils.LogUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Initialises the GDT SDK, once per app id, for the GDT adapters, and maps an autoplay policy to
 * the video play policy the GDT ads take.
 */
public class GDTInitManager {
    /**
     * Prefix for log lines, "[GDTInitManager], ".
     */
    public static final String TAG = "[" + GDTInitManager.class.getSimpleName() + "], ";

    private static final GDTInitManager INSTANCE = new GDTInitManager();

    /**
     * App ids the SDK has been initialised with.
     */
    private final Set<String> initedAppIds = new HashSet<>();

    /**
     * Result of initSDK, given before initSDK returns.
     */
    public interface OnInitCallback {
        void onSuccess();

        void onError();
    }

    private GDTInitManager() {
    }

    public static GDTInitManager getInstance() {
        return INSTANCE;
    }

    /**
     * Inits the GDT SDK with params' "app_id" unless that id was inited before, then reports
     * onSuccess. An empty app id or an init that throws reports onError.
     */
    public void initSDK(Context context, Map<String, Object> params, OnInitCallback callback) {
        String appId = "";
        if (params.containsKey("app_id")) {
            // String.valueOf turns a null value into "null", which passes the empty check below.
            appId = String.valueOf(params.get("app_id"));
        }
        if (TextUtils.isEmpty(appId)) {
            LogUtils.d(TAG + "GDT init, app_id is empty");
            callback.onError();
            return;
        }
        // Only a successful init records the id, so a failed one is tried again on the next call.
        if (!initedAppIds.contains(appId)) {
            try {
                // Application context, so the GDT SDK holds no Activity.
                GDTAdSdk.init(context.getApplicationContext(), appId);
            } catch (Exception e) {
                LogUtils.d(TAG + "GDT init fail, appId: " + appId + ", " + e);
                callback.onError();
                return;
            }
            initedAppIds.add(appId);
        }
        // Also given for an id inited earlier; either way the callback runs on the caller's thread
        // before return.
        callback.onSuccess();
    }

    /**
     * Maps a VideoOption.AutoPlayPolicy value to a VideoOption.VideoPlayPolicy value: ALWAYS plays
     * automatically, NEVER manually, WIFI automatically only on Wi-Fi; anything else is UNKNOWN.
     */
    @SuppressWarnings("deprecation")
    public int getVideoPlayPolicy(Context context, int autoPlayPolicy) {
        if (autoPlayPolicy == VideoOption.AutoPlayPolicy.ALWAYS) {
            return VideoOption.VideoPlayPolicy.AUTO;
        } else if (autoPlayPolicy == VideoOption.AutoPlayPolicy.NEVER) {
            return VideoOption.VideoPlayPolicy.MANUAL;
        } else if (autoPlayPolicy == VideoOption.AutoPlayPolicy.WIFI) {
            // With no active network this is null, which gives MANUAL.
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            boolean wifi = info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
            // The network is checked only now; a later move to Wi-Fi does not change the policy
            // returned.
            return wifi ? VideoOption.VideoPlayPolicy.AUTO : VideoOption.VideoPlayPolicy.MANUAL;
        }
        // UNKNOWN for any value that is not one of the three policies.
        return VideoOption.VideoPlayPolicy.UNKNOWN;
    }
}
