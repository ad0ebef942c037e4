// Stand-in for the UMeng share SDK's share builder: logs the content and answers on the main looper.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Arrays;

public class ShareAction {
    public static final String TAG = "UMShare";

    private final Activity activity;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private String text;
    private Object media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Shares to the set platform: the callback gets onResult, or onError when no platform is set.
     */
    public void share() {
        final SHARE_MEDIA target = platform;
        Log.d(TAG, "share to " + target + ": text=" + text + ", media=" + media);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (target == null) {
                    callback.onError(null, new Throwable("no share platform"));
                } else {
                    callback.onResult(target);
                }
            }
        });
    }

    /**
     * The share board: with no board to show, the first platform of the display list is taken.
     */
    public void open() {
        Log.d(TAG, "open share board: " + Arrays.toString(displayList));
        platform = displayList.length > 0 ? displayList[0] : null;
        share();
    }
}
