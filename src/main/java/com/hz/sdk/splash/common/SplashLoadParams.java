/*
 * Holds one splash load's activity, container and listener; showLocation comes from
 * FormatLoadParams.
 */
package com.hz.sdk.splash.common;

import android.app.Activity;
import android.view.ViewGroup;

import com.hz.sdk.core.common.base.FormatLoadParams;
import com.hz.sdk.splash.api.HZSplashAdListener;

public class SplashLoadParams extends FormatLoadParams {
    public Activity activity;
    public ViewGroup container;
    public HZSplashAdListener listener;
}
