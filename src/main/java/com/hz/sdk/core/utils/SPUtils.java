/*
 * Wraps a private SharedPreferences file named by the caller; it reads booleans and writes them
 * with apply, which returns before the write reaches disk.
 */
package com.hz.sdk.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.hz.sdk.core.common.base.BaseContext;

/**
 * One named SharedPreferences file of the application.
 */
public class SPUtils {
    private final SharedPreferences sp;

    /**
     * BaseContext.setContext must have run first; otherwise getContext returns null and this line
     * throws.
     */
    private SPUtils(String name) {
        sp = BaseContext.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Each call builds a new wrapper; no instance is kept between calls.
     */
    public static SPUtils getInstance(String name) {
        return new SPUtils(name);
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }
}
