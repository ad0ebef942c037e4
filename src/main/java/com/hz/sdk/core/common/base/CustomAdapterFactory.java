package com.hz.sdk.core.common.base;

import com.hz.sdk.core.utils.LogUtils;

/**
 * Creates adapters by class name, so a network module that is not in the app only yields null.
 */
public class CustomAdapterFactory {

    @SuppressWarnings("unchecked")
    public static <T> T createAdapter(String className) {
        try {
            // Throwable also covers linkage errors when a network SDK is absent. The cast is
            // unchecked, so a class of the wrong type fails only where the caller uses it.
            return (T) Class.forName(className).newInstance();
        } catch (Throwable e) {
            LogUtils.d("adapter not found: " + className);
            return null;
        }
    }
}
