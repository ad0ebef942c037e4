package com.hz.sdk.core.api;

/**
 * Answers a share call: platform is the number the caller gave (0 when none is known).
 */
public interface HZShareListener {
    /**
     * Called when the share succeeded.
     */
    void onResult(int platform);

    void onError(int platform, Throwable t);

    void onCancel(int platform);
}
