package com.hz.sdk.core.common.base;

/**
 * Inputs of one load request; each format adds its own.
 */
public class FormatLoadParams {
    /**
     * Where the ad is shown, passed through to stats; it may be null.
     */
    public String showLocation;
}
