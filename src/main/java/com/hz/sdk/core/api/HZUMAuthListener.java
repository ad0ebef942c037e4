package com.hz.sdk.core.api;

import java.util.Map;

/**
 * Answers a sign-in call: platform is the number the caller gave.
 */
public interface HZUMAuthListener {
    /**
     * data holds the platform's answer as string pairs.
     */
    void onResult(int platform, Map<String, String> data);

    void onError(int platform, Throwable t);

    void onCancel(int platform);
}
