package com.hz.sdk.core.bll;

import com.hz.sdk.core.api.HZAdServing;
import com.hz.sdk.core.api.HZAnalysis;
import com.hz.sdk.core.api.HZBaseAdAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Track steps of an ad space's flow and of an ad source's events, sent as analytics events. A
 * show step also reaches ad serving's show, and a reward step its reward.
 */
public class AdTrackManager {
    /**
     * BannerMediationManager sends the literal "4_Show"; it must stay equal to this.
     */
    public static final String STEP_SHOW = "4_Show";
    public static final String STEP_REWARD = "8_Reward";

    public static void onAdSpaceFlowEvent(String spaceType, String step) {
        Map<String, Object> params = new HashMap<>();
        params.put("space_type", spaceType);
        params.put("step", step);
        // Sent as "ad_space_flow" with space_type and step.
        HZAnalysis.onEvent("ad_space_flow", params);
    }

    /**
     * The adapter may be null; the step is still recorded.
     */
    public static void onAdSourceEvent(HZBaseAdAdapter adapter, String step) {
        Map<String, Object> params = new HashMap<>();
        params.put("step", step);
        // With a null adapter, only the step is sent.
        if (adapter != null) {
            params.put("space_type", adapter.getSpaceType());
            params.put("source_type", adapter.getAdSourceType());
            params.put("unit_id", adapter.getAdUnitId());
            params.put("show_location", adapter.getShowLocation());
        }
        HZAnalysis.onEvent("ad_source_event", params);
        // Serving is told after the analytics event. Other steps, e.g. "9_Click" or "10_Close",
        // reach analytics only.
        if (STEP_SHOW.equals(step)) {
            HZAdServing.onAdShow();
        } else if (STEP_REWARD.equals(step)) {
            HZAdServing.onRewardVideo();
        }
    }
}
