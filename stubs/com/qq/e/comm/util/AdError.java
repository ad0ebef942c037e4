// Stand-in for the GDT ad SDK, which serves a blank placeholder ad.
package com.qq.e.comm.util;

/**
 * An error reported by the ad service: a numeric code and a message.
 */
public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
