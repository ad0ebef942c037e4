package com.hz.sdk.core.bll;

import com.hz.sdk.core.api.HZBaseAdAdapter;
import com.hz.sdk.core.model.dto.AdCacheInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * One loaded ad per space type, kept until it is shown.
 */
public class AdCacheManager {
    private static final AdCacheManager instance = new AdCacheManager();
    /**
     * Keyed by space type, e.g. "banner"; at most one entry per key.
     */
    private final Map<String, AdCacheInfo> cacheMap = new HashMap<>();

    public static AdCacheManager getInstance() {
        return instance;
    }

    public synchronized void addAdCache(String spaceType, HZBaseAdAdapter adapter) {
        // A newer ad replaces the cached one; the replaced adapter is not destroyed here.
        cacheMap.put(spaceType, new AdCacheInfo(adapter));
    }

    /**
     * Whether the space holds an ad that is still ready to show; one that is not is dropped.
     */
    public synchronized boolean hasAdCache(String spaceType) {
        AdCacheInfo cacheInfo = cacheMap.get(spaceType);
        // Readiness is checked anew each time, since it can change after caching. A banner adapter
        // is ready only while it has a view.
        if (cacheInfo != null && !cacheInfo.getBaseAdapter().isAdReady()) {
            cacheMap.remove(spaceType);
            return false;
        }
        return cacheInfo != null;
    }

    /**
     * Hands out the space's ready ad and takes it out of the cache, so one load is shown once;
     * null when there is none.
     */
    public synchronized AdCacheInfo getAdCache(String spaceType) {
        // The check and the remove run under one lock, so two callers never get the same ad. The
        // lock is reentrant, so calling hasAdCache here is fine.
        return hasAdCache(spaceType) ? cacheMap.remove(spaceType) : null;
    }
}
