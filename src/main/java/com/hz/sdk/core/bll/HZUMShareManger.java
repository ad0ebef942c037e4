package com.hz.sdk.core.bll;

import android.content.Context;

import com.hz.sdk.core.api.HZBaseShareAdapter;
import com.hz.sdk.core.common.base.CustomAdapterFactory;

/**
 * Holds the share adapter (UMeng), created by class name, so the app runs without the module.
 */
public class HZUMShareManger {
    public static final String umengShareAdapterClass = "com.hz.sdk.share.umeng.UMengShareAdapter";

    private static final HZUMShareManger instance = new HZUMShareManger();

    /**
     * Null until init, and still null when the adapter class is absent; callers must check.
     */
    private HZBaseShareAdapter shareAdapter;

    public static HZUMShareManger getInstance() {
        return instance;
    }

    /**
     * 初始化分享 adapter; null when its class is missing.
     */
    public void init(Context context) {
        // Each init creates a new adapter and replaces the earlier one.
        shareAdapter = CustomAdapterFactory.createAdapter(umengShareAdapterClass);
        if (shareAdapter != null) {
            shareAdapter.init(context);
        }
    }

    public HZBaseShareAdapter getShareAdapter() {
        return shareAdapter;
    }
}
