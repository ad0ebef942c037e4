package com.hz.sdk.core.api;

/**
 * An SDK error: the SDK's code, the ad network's own code and the message.
 */
public class AdError {
    /**
     * All fields are final, so an error never changes after it is made.
     */
    public final String code;
    public final String platformCode;
    public final String desc;

    public AdError(String code, String platformCode, String desc) {
        this.code = code;
        this.platformCode = platformCode;
        this.desc = desc;
    }

    /**
     * Returns the error as one line of text; it prints nothing.
     */
    public String printStackTrace() {
        // Null fields print as "null", e.g. "code: 1, platformCode: null, desc: x".
        return "code: " + code + ", platformCode: " + platformCode + ", desc: " + desc;
    }
}
