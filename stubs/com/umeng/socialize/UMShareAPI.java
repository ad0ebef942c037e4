// Stand-in for the UMeng share SDK's sign-in API: a sign-in is a uid made for the platform and kept
// in the app's preferences; listeners answer on the main looper.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A sign-in is a random uid made per platform name and kept in preferences until deleteOauth; no
 * platform app is contacted, unlike the UMeng SDK, and listeners answer later on the main looper.
 */
public class UMShareAPI {
    private final SharedPreferences sp;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private UMShareAPI(Context context) {
        sp = context.getSharedPreferences("umeng_share_stub", Context.MODE_PRIVATE);
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context.getApplicationContext());
    }

    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (platform == null) {
            answerError(listener);
            return;
        }
        final Map<String, String> data = signIn(platform);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, data);
            }
        });
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return platform != null && sp.contains(platform.name());
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (platform == null) {
            answerError(listener);
            return;
        }
        sp.edit().remove(platform.name()).commit();
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, new HashMap<String, String>());
            }
        });
    }

    /**
     * Signs in first when needed; the info holds only the uid made for the platform.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        doOauthVerify(activity, platform, listener);
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        if (platform == null) {
            return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(platform.clientPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Only logs, while the UMeng SDK needs this call to pass a platform's result to its listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(ShareAction.TAG, "onActivityResult: " + requestCode + ", " + resultCode);
    }

    public void onSaveInstanceState(Bundle outState) {
        Log.d(ShareAction.TAG, "onSaveInstanceState");
    }

    public void release() {
        Log.d(ShareAction.TAG, "release");
    }

    private Map<String, String> signIn(SHARE_MEDIA platform) {
        String uid = sp.getString(platform.name(), null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            sp.edit().putString(platform.name(), uid).commit();
        }
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        return data;
    }

    private void answerError(final UMAuthListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(null, new Throwable("unknown platform"));
            }
        });
    }
}
