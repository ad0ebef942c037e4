package com.hz.sdk.core.bll;

import android.content.Context;

import com.hz.sdk.core.api.HZBaseStatAdapter;
import com.hz.sdk.core.common.base.CustomAdapterFactory;
import com.hz.sdk.core.model.dto.StatInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds the stat platforms of the config ("stat_platforms"), each with its adapter; HZAnalysis
 * inits the adapters and forwards to them.
 */
public class AdStatManager {
    public static final String umengAdapterClass = "com.hz.sdk.stat.umeng.UMengStatAdapter";

    private static final AdStatManager instance = new AdStatManager();

    /**
     * LinkedHashSet keeps the config order for iteration.
     */
    private Set<StatInfo> statInfos = new LinkedHashSet<>();

    public static AdStatManager getInstance() {
        return instance;
    }

    /**
     * Creates the configured adapters by class name, replacing the earlier set; an unknown type or
     * a missing adapter class is skipped.
     */
    public void init(Context context) {
        Set<StatInfo> infos = new LinkedHashSet<>();
        // No "stat_platforms" array gives an empty set.
        JSONArray platforms = ParameterManager.getConfig().optJSONArray("stat_platforms");
        for (int i = 0; platforms != null && i < platforms.length(); i++) {
            // Entries that are not JSON objects are skipped.
            JSONObject platform = platforms.optJSONObject(i);
            if (platform == null) {
                continue;
            }
            // A missing "type" reads as "", which matches no case.
            String className = getAdapterClassName(platform.optString("type"));
            HZBaseStatAdapter adapter = className == null ? null : CustomAdapterFactory.<HZBaseStatAdapter>createAdapter(className);
            if (adapter == null) {
                continue;
            }
            // type and id are kept as read; id is "" when missing.
            StatInfo statInfo = new StatInfo();
            statInfo.type = platform.optString("type");
            statInfo.id = platform.optString("id");
            statInfo.statAdapter = adapter;
            infos.add(statInfo);
        }
        // Swapped whole, so a reader holding the old set sees it unchanged.
        statInfos = infos;
    }

    public Set<StatInfo> getStatInfos() {
        // Returns the live set, not a copy.
        return statInfos;
    }

    private String getAdapterClassName(String type) {
        // Only "umeng" maps to an adapter class.
        switch (type) {
            case "umeng":
                return umengAdapterClass;
            default:
                return null;
        }
    }
}
