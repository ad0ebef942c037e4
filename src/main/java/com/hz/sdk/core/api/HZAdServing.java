package com.hz.sdk.core.api;

import android.app.Activity;
import android.content.Context;

import com.hz.sdk.core.bll.ParameterManager;
import com.hz.sdk.core.common.base.CustomAdapterFactory;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告投放归因：creates the serving platforms of the config ("serving_platforms") and forwards
 * lifecycle, first-show and reward calls to each.
 */
public class HZAdServing {
    public static final String rangersAdapterClass = "com.hz.sdk.serving.rangers.RangersAdServingAdapter";

    /**
     * Empty until init runs, so the forwards below do nothing before then. init swaps the whole
     * list and never edits it in place, so a loop already running keeps the old list.
     */
    private static List<HZBaseAdServingAdapter> adapters = new ArrayList<>();

    /**
     * Creates each configured adapter by class name and inits it with its app id, replacing the
     * earlier list; an unknown type or a missing adapter class is skipped.
     */
    public static void init(Context context) {
        List<HZBaseAdServingAdapter> list = new ArrayList<>();
        // No "serving_platforms" array means no adapters.
        JSONArray platforms = ParameterManager.getConfig().optJSONArray("serving_platforms");
        for (int i = 0; platforms != null && i < platforms.length(); i++) {
            // Entries that are not JSON objects are skipped.
            JSONObject platform = platforms.optJSONObject(i);
            if (platform == null) {
                continue;
            }
            // A missing "type" reads as "", which matches no case.
            String className = getAdapterClassName(platform.optString("type"));
            HZBaseAdServingAdapter adapter = className == null ? null : CustomAdapterFactory.<HZBaseAdServingAdapter>createAdapter(className);
            if (adapter == null) {
                continue;
            }
            // A missing "id" is passed as "".
            adapter.init(context, platform.optString("id"));
            list.add(adapter);
        }
        // Set only after every adapter has been inited. If an init throws, the earlier list stays.
        adapters = list;
    }

    public static void onResume(Activity activity) {
        for (HZBaseAdServingAdapter adapter : adapters) {
            adapter.onResume(activity);
        }
    }

    public static void onPause(Activity activity) {
        for (HZBaseAdServingAdapter adapter : adapters) {
            adapter.onPause(activity);
        }
    }

    /** 广告展示（首次展示由各平台自己判断） */
    public static void onAdShow() {
        for (HZBaseAdServingAdapter adapter : adapters) {
            adapter.onAdShow();
        }
    }

    /** 激励类广告完成观看 */
    public static void onRewardVideo() {
        for (HZBaseAdServingAdapter adapter : adapters) {
            adapter.onRewardVideo();
        }
    }

    private static String getAdapterClassName(String type) {
        // A String switch throws NullPointerException on null. The caller passes optString's
        // result, which is never null.
        switch (type) {
            // Only "rangers" is known; another platform needs its own case here.
            case "rangers":
                return rangersAdapterClass;
            default:
                return null;
        }
    }
}
