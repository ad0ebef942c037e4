package com.hz.sdk.core.model.dto;

import com.hz.sdk.core.api.HZBaseStatAdapter;

/**
 * One configured stat platform: its type (e.g. "umeng"), its app id and its adapter.
 */
public class StatInfo {
    /**
     * Names the stat platform; id is the app's id on that platform.
     */
    public String type;
    public String id;
    public HZBaseStatAdapter statAdapter;
}
