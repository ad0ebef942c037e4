/*
 * Native express load inputs; showLocation, set by AdLoadManager, is inherited from
 * FormatLoadParams.
 */
package com.hz.sdk.nexpress.common;

import android.content.Context;

import com.hz.sdk.core.common.base.FormatLoadParams;
import com.hz.sdk.nexpress.api.HZNativeExpressListener;

public class NativeExpressLoadParams extends FormatLoadParams {
    public Context context;
    public HZNativeExpressListener listener;
}
