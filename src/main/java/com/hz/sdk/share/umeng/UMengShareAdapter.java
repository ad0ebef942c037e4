/*
 * Puts the UMeng share SDK behind the HZBaseShareAdapter calls. Each method turns the caller's
 * platform number into a SHARE_MEDIA with getPlatform, then calls UMShareAPI or builds a
 * ShareAction. Auth-style calls report through AuthListener with the caller's own number, while
 * shares report through ShareListener, which maps the SDK's platform back with getPlat.
 * getPlatformInfo also stores each fetched result in the "hz_um_share" preferences, where
 * getLocalPlatformInfo reads it. init has to run first, since it sets both shareAPI and
 * platformInfos.
 */
package com.hz.sdk.share.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.hz.sdk.core.api.HZBaseShareAdapter;
import com.hz.sdk.core.api.HZShareListener;
import com.hz.sdk.core.api.HZUMAuthListener;
import com.hz.sdk.core.utils.LogUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.json.JSONObject;

import java.util.Map;

/**
 * 友盟分享与第三方登录. Platform numbers: 1 微信, 2 朋友圈, 3 QQ, 4 QQ空间, 5 新浪微博; any other
 * number has no platform, and a share to it answers onError with platform 0.
 */
public class UMengShareAdapter extends HZBaseShareAdapter {
    public static final int PLAT_WEIXIN = 1;
    public static final int PLAT_WEIXIN_CIRCLE = 2;
    public static final int PLAT_QQ = 3;
    public static final int PLAT_QZONE = 4;
    public static final int PLAT_SINA = 5;

    /**
     * Set by init and used by the auth, info, install and lifecycle calls; shares build their own
     * ShareAction instead.
     */
    public UMShareAPI shareAPI;
    /** Platform info fetched by getPlatformInfo, as JSON, by platform number. */
    public SharedPreferences platformInfos;

    @Override
    public void init(Context context) {
        shareAPI = UMShareAPI.get(context);
        // A private preferences file shared by getPlatformInfo and getLocalPlatformInfo; its keys
        // are platform numbers as strings, e.g. "3" for QQ.
        platformInfos = context.getSharedPreferences("hz_um_share", Context.MODE_PRIVATE);
    }

    /**
     * Maps a number to a SHARE_MEDIA: for example, 2 gives WEIXIN_CIRCLE, while 0 or 6 gives null,
     * which is passed on to UMeng as is.
     */
    public static SHARE_MEDIA getPlatform(int plat) {
        switch (plat) {
            case PLAT_WEIXIN:
                return SHARE_MEDIA.WEIXIN;
            case PLAT_WEIXIN_CIRCLE:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case PLAT_QQ:
                return SHARE_MEDIA.QQ;
            case PLAT_QZONE:
                return SHARE_MEDIA.QZONE;
            case PLAT_SINA:
                return SHARE_MEDIA.SINA;
            default:
                return null;
        }
    }

    /**
     * The inverse of getPlatform for the five platforms, so getPlat(getPlatform(4)) is 4; null and
     * any other SHARE_MEDIA give 0.
     */
    public static int getPlat(SHARE_MEDIA platform) {
        if (platform == null) {
            return 0;
        }
        switch (platform) {
            case WEIXIN:
                return PLAT_WEIXIN;
            case WEIXIN_CIRCLE:
                return PLAT_WEIXIN_CIRCLE;
            case QQ:
                return PLAT_QQ;
            case QZONE:
                return PLAT_QZONE;
            case SINA:
                return PLAT_SINA;
            default:
                return 0;
        }
    }

    @Override
    public void doOauthVerify(Activity context, int plat, HZUMAuthListener listener) {
        // The listener hears back with plat as given, not with a number mapped from the platform
        // UMeng reports.
        shareAPI.doOauthVerify(context, getPlatform(plat), new AuthListener(plat, listener));
    }

    @Override
    public boolean isAuthorize(Activity context, int plat) {
        return shareAPI.isAuthorize(context, getPlatform(plat));
    }

    @Override
    public void deleteOauth(Activity context, final int plat, HZUMAuthListener listener) {
        shareAPI.deleteOauth(context, getPlatform(plat), new AuthListener(plat, listener));
    }

    /**
     * The fetched info is kept, so getLocalPlatformInfo returns it later.
     */
    @Override
    public void getPlatformInfo(Activity context, final int plat, HZUMAuthListener listener) {
        shareAPI.getPlatformInfo(context, getPlatform(plat), new AuthListener(plat, listener) {
            @Override
            public void onComplete(SHARE_MEDIA platform, Map<String, String> data) {
                // The entry is written before the listener is told, and apply updates the
                // in-memory preferences at once, so getLocalPlatformInfo called from onResult
                // already sees the new JSON. Only success writes; an error or cancel keeps the
                // earlier entry.
                platformInfos.edit().putString(String.valueOf(plat), new JSONObject(data).toString()).apply();
                super.onComplete(platform, data);
            }
        });
    }

    /**
     * The info last fetched for the platform as JSON, "" when none was fetched.
     */
    @Override
    public String getLocalPlatformInfo(int platform) {
        return platformInfos.getString(String.valueOf(platform), "");
    }

    @Override
    public void shareText(Activity context, int plat, String text, HZShareListener listener) {
        // Each share gets a fresh ShareListener; an unknown plat sets a null platform on the
        // action.
        new ShareAction(context).setPlatform(getPlatform(plat)).withText(text)
                .setCallback(new ShareListener(listener)).share();
    }

    @Override
    public void shareImageNet(Activity context, int plat, String url, String title, HZShareListener listener) {
        // The image is built from the url string, and the title is set on the image itself.
        UMImage image = new UMImage(context, url);
        image.setTitle(title);
        new ShareAction(context).setPlatform(getPlatform(plat)).withMedia(image)
                .setCallback(new ShareListener(listener)).share();
    }

    @Override
    public void shareWebUrl(Activity context, int plat, String titleStr, String describe, String uuidStr, String targetUrl, HZShareListener listener) {
        new ShareAction(context).setPlatform(getPlatform(plat)).withMedia(buildWeb(titleStr, describe, uuidStr, targetUrl))
                .setCallback(new ShareListener(listener)).share();
    }

    /**
     * 分享面板: the page can go to each platform; the listener gets the one chosen.
     */
    @Override
    public void openShareBoardWebUrl(Activity context, String titleStr, String describe, String uuidStr, String targetUrl, HZShareListener listener) {
        // The board lists only the five mapped platforms, so the platform a result names maps
        // through getPlat to a number from 1 to 5.
        new ShareAction(context).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                .withMedia(buildWeb(titleStr, describe, uuidStr, targetUrl))
                .setCallback(new ShareListener(listener)).open();
    }

    @Override
    public void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {
        // Hands the activity's result to UMShareAPI unchanged; the hosting activity has to call
        // this from its own onActivityResult for UMShareAPI to see the result.
        shareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Activity context, Bundle outState) {
        // Lets UMShareAPI save its state into the activity's bundle.
        shareAPI.onSaveInstanceState(outState);
    }

    @Override
    public void release(Activity context) {
        shareAPI.release();
    }

    /**
     * 是否安装了平台的客户端
     */
    @Override
    public boolean isInstall(Activity activity, int type) {
        // type is a platform number in the same scheme as getPlatform; an unknown number passes
        // null on.
        return shareAPI.isInstall(activity, getPlatform(type));
    }

    /**
     * The sharer's uuid goes into the page url as its "uuid" parameter.
     */
    private UMWeb buildWeb(String titleStr, String describe, String uuidStr, String targetUrl) {
        // appendQueryParameter encodes the uuid and appends it after any existing query: a target
        // with query x=1 ends with x=1&uuid=u1, and one with no query gains ?uuid=u1.
        UMWeb web = new UMWeb(Uri.parse(targetUrl).buildUpon().appendQueryParameter("uuid", uuidStr).build().toString());
        web.setTitle(titleStr);
        web.setDescription(describe);
        return web;
    }

    /**
     * Answers with the platform number the caller gave.
     */
    private static class AuthListener implements UMAuthListener {
        private final int plat;
        private final HZUMAuthListener listener;

        AuthListener(int plat, HZUMAuthListener listener) {
            this.plat = plat;
            this.listener = listener;
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, Map<String, String> data) {
            LogUtils.d("[Share] umeng auth complete: " + plat);
            if (listener != null) {
                listener.onResult(plat, data);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The message is logged with the caller's number; a throwable without a message logs
            // as "null".
            LogUtils.d("[Share] umeng auth error: " + plat + ", " + t.getMessage());
            if (listener != null) {
                listener.onError(plat, t);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (listener != null) {
                listener.onCancel(plat);
            }
        }
    }

    /**
     * Answers with the number of the platform shared to, 0 when there is none.
     */
    private static class ShareListener implements UMShareListener {
        private final HZShareListener listener;

        ShareListener(HZShareListener listener) {
            this.listener = listener;
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Logs the SDK's platform name, then reports its number; SINA, for example, is
            // reported as 5.
            LogUtils.d("[Share] umeng share result: " + platform);
            if (listener != null) {
                listener.onResult(getPlat(platform));
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtils.d("[Share] umeng share error: " + platform + ", " + t.getMessage());
            if (listener != null) {
                listener.onError(getPlat(platform), t);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (listener != null) {
                listener.onCancel(getPlat(platform));
            }
        }
    }
}
