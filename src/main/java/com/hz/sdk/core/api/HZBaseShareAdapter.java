/*
 * Results come back through HZUMAuthListener or HZShareListener rather than return values, except
 * for the boolean checks and getLocalPlatformInfo. HZUMShareManger creates the one implementation
 * by class name and calls init with a Context before anything else can reach it.
 */
package com.hz.sdk.core.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the share and social sign-in adapter that HZUMShare calls; plat is a platform number.
 */
public abstract class HZBaseShareAdapter {

    public abstract void init(Context context);

    public abstract void doOauthVerify(Activity context, int plat, HZUMAuthListener listener);

    public abstract boolean isAuthorize(Activity context, int plat);

    public abstract void deleteOauth(Activity context, int plat, HZUMAuthListener listener);

    public abstract void getPlatformInfo(Activity context, int plat, HZUMAuthListener listener);

    /**
     * Unlike the other calls, this takes no activity or listener and returns its answer directly.
     */
    public abstract String getLocalPlatformInfo(int platform);

    public abstract void shareText(Activity context, int plat, String text, HZShareListener listener);

    public abstract void shareImageNet(Activity context, int plat, String url, String title, HZShareListener listener);

    public abstract void shareWebUrl(Activity context, int plat, String titleStr, String describe, String uuidStr, String targetUrl, HZShareListener listener);

    /**
     * The only share call with no plat argument.
     */
    public abstract void openShareBoardWebUrl(Activity context, String titleStr, String describe, String uuidStr, String targetUrl, HZShareListener listener);

    public abstract void onActivityResult(Activity context, int requestCode, int resultCode, Intent data);

    public abstract void onSaveInstanceState(Activity context, Bundle outState);

    public abstract void release(Activity context);

    /**
     * type is a platform number, like plat in the other methods.
     */
    public abstract boolean isInstall(Activity activity, int type);
}
