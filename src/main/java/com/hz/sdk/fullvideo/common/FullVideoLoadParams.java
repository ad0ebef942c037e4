/*
 * Adds two things to the shared show location: the caller's context, which goes to the mediation
 * manager, and the app's listener.
 */
package com.hz.sdk.fullvideo.common;

import android.content.Context;

import com.hz.sdk.core.common.base.FormatLoadParams;
import com.hz.sdk.fullvideo.api.HZFullScreenVideoListener;

public class FullVideoLoadParams extends FormatLoadParams {
    public Context context;
    public HZFullScreenVideoListener listener;
}
