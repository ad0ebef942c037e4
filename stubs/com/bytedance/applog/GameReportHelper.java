// Stand-in for the Rangers AppLog SDK's game events: logs what it is sent.
package com.bytedance.applog;

import android.util.Log;

public class GameReportHelper {

    /**
     * Only logs here; the real helper reports a register event through AppLog.
     */
    public static void onEventRegister(String method, boolean isSuccess) {
        Log.d(AppLog.TAG, "register: " + method + ", " + isSuccess);
    }

    public static void onEventLogin(String method, boolean isSuccess) {
        Log.d(AppLog.TAG, "login: " + method + ", " + isSuccess);
    }

    public static void onEventPurchase(String contentType, String contentName, String contentId, int contentNumber,
                                       String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
        Log.d(AppLog.TAG, "purchase: " + contentType + ", " + contentName + ", " + contentId + ", " + contentNumber
                + ", " + paymentChannel + ", " + currency + ", " + isSuccess + ", " + currencyAmount);
    }
}
