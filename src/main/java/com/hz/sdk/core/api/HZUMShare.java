/*
 * Front end for sharing and third-party login. Every method except init fetches the current share
 * adapter from HZUMShareManger and forwards its arguments unchanged. With no adapter, the login
 * and lifecycle calls return silently, and the query methods return false or an empty string. The
 * share calls instead report onError with code 0 to the listener, if one is given. shareText,
 * shareImageNet and shareWebUrl are instance methods, so they need an HZUMShare object, while the
 * rest are static.
 */
package com.hz.sdk.core.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hz.sdk.core.bll.HZUMShareManger;

public class HZUMShare {

    /**
     * 初始化
     */
    public static void init(Context context) {
        // Hands the context to HZUMShareManger, the source of the adapter that every other method
        // here looks up.
        HZUMShareManger.getInstance().init(context);
    }

    /**
     * plat is passed through untouched, so its meaning is set by the adapter. With no adapter, the
     * listener is never called.
     */
    public static void doOauthVerify(Activity context, int plat, HZUMAuthListener listener) {
        HZBaseShareAdapter adapter = HZUMShareManger.getInstance().getShareAdapter();
        if (adapter == null) {
            return;
        }
        adapter.doOauthVerify(context, plat, listener);
    }

    /**
     * false is also the answer when no adapter exists, so the result cannot tell "not authorised"
     * apart from "sharing unavailable".
     */
    public static boolean isAuthorize(Activity context, int plat) {
        HZBaseShareAdapter adapter = HZUMShareManger.getInstance().getShareAdapter();
        if (adapter == null) {
            return false;
        }
        return adapter.isAuthorize(context, plat);
    }

    public static void deleteOauth(Activity context, int plat, HZUMAuthListener listener) {
        HZBaseShareAdapter adapter = HZUMShareManger.getInstance().getShareAdapter();
        if (adapter == null) {
            return;
        }
        adapter.deleteOauth(context, plat, listener);
    }

    public static void getPlatformInfo(Activity context, int plat, HZUMAuthListener listener) {
        HZBaseShareAdapter adapter = HZUMShareManger.getInstance().getShareAdapter();
        if (adapter == null) {
            return;
        }
        adapter.getPlatformInfo(context, plat, listener);
    }

    /**
     * Without an adapter this returns an empty string, not null, so callers can test the result
     * with isEmpty.
     */
    public static String getLocalPlatformInfo(int platform) {
        HZBaseShareAdapter adapter = HZUMShareManger.getInstance().getShareAdapter();
        if (adapter == null) {
            return "";
        }
        return adapter.getLocalPlatformInfo(platform);
    }

    /**
     * Code 0 with the "share adapter is null!!!" message marks the missing-adapter case. The
     * Throwable only carries that text and is not thrown.
     */
    public void shareText(Activity context, int plat, String text, final HZShareListener listener) {
        HZBaseShareAdapter adapter = HZUMShareManger.getInstance().getShareAdapter();
        if (adapter == null) {
            if (listener != null) {
                listener.onError(0, new Throwable("share adapter is null!!!"));
            }
            return;
        }
        adapter.shareText(context, plat, text, listener);
    }

    /**
     * The image is given by url and passed to the adapter together with title. A missing adapter
     * is reported the same way as in shareText.
     */
    public void shareImageNet(Activity context, int plat, String url, String title, final HZShareListener listener) {
        HZBaseShareAdapter adapter = HZUMShareManger.getInstance().getShareAdapter();
        if (adapter == null) {
            if (listener != null) {
                listener.onError(0, new Throwable("share adapter is null!!!"));
            }
            return;
        }
        adapter.shareImageNet(context, plat, url, title, listener);
    }

    /**
     * All seven arguments reach the adapter in the same order. The final modifiers do not change
     * what is passed.
     */
    public void shareWebUrl(Activity context, int plat, final String titleStr, final String describe, String uuidStr, String targetUrl, final HZShareListener listener) {
        HZBaseShareAdapter adapter = HZUMShareManger.getInstance().getShareAdapter();
        if (adapter == null) {
            if (listener != null) {
                listener.onError(0, new Throwable("share adapter is null!!!"));
            }
            return;
        }
        adapter.shareWebUrl(context, plat, titleStr, describe, uuidStr, targetUrl, listener);
    }

    /**
     * Static, unlike the three share methods above. The adapter opens its own share board, so no
     * plat argument is taken.
     */
    public static void openShareBoardWebUrl(Activity context, final String titleStr, final String describe, final String uuidStr, final String targetUrl, final HZShareListener listener) {
        HZBaseShareAdapter adapter = HZUMShareManger.getInstance().getShareAdapter();
        if (adapter == null) {
            if (listener != null) {
                listener.onError(0, new Throwable("share adapter is null!!!"));
            }
            return;
        }
        adapter.openShareBoardWebUrl(context, titleStr, describe, uuidStr, targetUrl, listener);
    }

    /**
     * Meant to be called from the host Activity's own onActivityResult, with its arguments passed
     * on unchanged.
     */
    public static void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {
        HZBaseShareAdapter adapter = HZUMShareManger.getInstance().getShareAdapter();
        if (adapter == null) {
            return;
        }
        adapter.onActivityResult(context, requestCode, resultCode, data);
    }

    /**
     * Lets the adapter add its state to the activity's outState bundle when called from the host
     * Activity's onSaveInstanceState.
     */
    public static void onSaveInstanceState(Activity context, Bundle outState) {
        HZBaseShareAdapter adapter = HZUMShareManger.getInstance().getShareAdapter();
        if (adapter == null) {
            return;
        }
        adapter.onSaveInstanceState(context, outState);
    }

    /**
     * Passes the activity to the adapter's release. With no adapter, this call does nothing.
     */
    public static void release(Activity context) {
        HZBaseShareAdapter adapter = HZUMShareManger.getInstance().getShareAdapter();
        if (adapter == null) {
            return;
        }
        adapter.release(context);
    }

    /**
     * 是否安装客户端
     */
    public static boolean isInstall(Activity activity, int type) {
        // type names the client for the adapter to check. With no adapter the answer is false, the
        // same as "not installed".
        HZBaseShareAdapter adapter = HZUMShareManger.getInstance().getShareAdapter();
        if (adapter == null) {
            return false;
        }
        return adapter.isInstall(activity, type);
    }
}
