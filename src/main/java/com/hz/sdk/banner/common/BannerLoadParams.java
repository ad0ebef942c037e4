/*
 * Holds one banner request's inputs beyond the common load params: target view, listener, refresh
 * flag, size type and optional ad size.
 */
package com.hz.sdk.banner.common;

import android.content.Context;

import com.hz.sdk.banner.api.HZBannerView;
import com.hz.sdk.core.common.base.FormatLoadParams;
import com.hz.sdk.core.model.dto.AdSize;

public class BannerLoadParams extends FormatLoadParams {
    public Context context;
    public HZBannerView bannerView;
    public InnerBannerListener bannerListener;
    public boolean isRefresh;
    public int bannerSizeType;
    public AdSize adSize;
}
