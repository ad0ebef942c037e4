/*
 * Each stat becomes one HZAnalysis event, named by the event or node string, with space_type,
 * unit_id and show_location params. The action form adds source_type.
 */
package com.hz.sdk.core.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Ad stats, recorded as analytics events named after the event or node.
 */
public class HZAdStat {

    public static void addSdkActionStat(String spaceType, String event, String showLocation) {
        // The short form passes empty strings for unit id and source type.
        addSdkActionStat(spaceType, event, "", "", showLocation);
    }

    public static void addSdkActionStat(String spaceType, String event, String unitId, String sourceType, String showLocation) {
        Map<String, Object> params = params(spaceType, unitId, showLocation);
        params.put("source_type", sourceType);
        HZAnalysis.onEvent(event, params);
    }

    public static void addAdStat(String spaceType, String unitId, String node) {
        // Without a location, show_location is sent as an empty string.
        addAdStat(spaceType, unitId, node, "");
    }

    public static void addAdStat(String spaceType, String unitId, String node, String showLocation) {
        HZAnalysis.onEvent(node, params(spaceType, unitId, showLocation));
    }

    /**
     * A new map per call, so adding source_type affects only that one event.
     */
    private static Map<String, Object> params(String spaceType, String unitId, String showLocation) {
        Map<String, Object> params = new HashMap<>();
        params.put("space_type", spaceType);
        params.put("unit_id", unitId);
        params.put("show_location", showLocation);
        return params;
    }
}
