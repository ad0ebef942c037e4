package com.hz.sdk.core.bll;

import com.hz.sdk.core.model.dto.SdkStrategyInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ad strategies of each space type, from the "space_strategies" of the settings file.
 */
public class NetWorkSdkManager {
    private static final NetWorkSdkManager instance = new NetWorkSdkManager();

    public static NetWorkSdkManager getInstance() {
        return instance;
    }

    /**
     * The space's strategies in their configured order (the waterfall order), keyed by position;
     * empty when the space has none.
     */
    public Map<String, SdkStrategyInfo> getSpaceStrategyMap(String spaceType) {
        // Read from the config on every call, into a new map each time.
        Map<String, SdkStrategyInfo> strategyMap = new LinkedHashMap<>();
        JSONObject spaces = ParameterManager.getConfig().optJSONObject("space_strategies");
        JSONArray strategies = spaces == null ? null : spaces.optJSONArray(spaceType);
        for (int i = 0; strategies != null && i < strategies.length(); i++) {
            JSONObject item = strategies.optJSONObject(i);
            SdkStrategyInfo info = new SdkStrategyInfo();
            // source is "" when missing.
            info.source = item.optString("source");
            info.params = new HashMap<>();
            JSONObject params = item.optJSONObject("params");
            if (params != null) {
                for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // Values keep their JSON types, as opt returns them, e.g. String, Integer or
                    // JSONObject.
                    info.params.put(key, params.opt(key));
                }
            }
            // Keys are positions as strings: "0", "1", and so on. LinkedHashMap returns them in
            // that order.
            strategyMap.put(String.valueOf(i), info);
        }
        return strategyMap;
    }
}
