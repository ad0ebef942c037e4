package com.hz.bridge.cocoscreator.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Script callback names of one helper, by event key (e.g. "RewardedVideoLoaded"). Script
 * registers them from the GL thread; the helpers read them on the UI and GL threads.
 */
public class BaseHelper {

    /**
     * Concurrent because writes and reads come from different threads. ConcurrentHashMap takes no
     * nulls, so a null key or name throws NullPointerException.
     */
    private final Map<String, String> mCallbackNames = new ConcurrentHashMap<>();

    /** Registers the script function to call for an event key. */
    public void setCallbackName(String key, String callbackName) {
        MsgTools.pirntMsg("setCallbackName " + key + " >>> " + callbackName);
        // A second registration for the same key replaces the first.
        mCallbackNames.put(key, callbackName);
    }

    public boolean hasCallbackName(String key) {
        return mCallbackNames.containsKey(key);
    }

    public String getCallbackName(String key) {
        // Null when no name is registered for the key.
        return mCallbackNames.get(key);
    }
}
