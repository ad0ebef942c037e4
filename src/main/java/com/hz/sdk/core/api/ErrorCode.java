/*
 * Wraps the SDK code, network code and message into an AdError.
 */
package com.hz.sdk.core.api;

public class ErrorCode {

    public static AdError getErrorCode(String code, String platformCode, String msg) {
        return new AdError(code, platformCode, msg);
    }
}
