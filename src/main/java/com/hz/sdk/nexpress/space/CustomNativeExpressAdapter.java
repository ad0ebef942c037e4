package com.hz.sdk.nexpress.space;

import android.content.Context;
import android.view.ViewGroup;

import com.hz.sdk.core.api.HZBaseAdAdapter;

/**
 * Base of the network native express adapters: a loaded ad is shown in the given container.
 */
public abstract class CustomNativeExpressAdapter extends HZBaseAdAdapter {
    public ViewGroup mContainer;
    public CustomNativeExpressEventListener mImpressionListener;

    public abstract void show(Context context);

    /**
     * Sets the container and the listener of this show's events, then shows.
     */
    public void internalShow(Context context, ViewGroup container, CustomNativeExpressEventListener listener) {
        // Both are set before show(), so the subclass finds its container and listener in place
        // when it renders.
        mContainer = container;
        mImpressionListener = listener;
        show(context);
    }

    public void clearImpressionListener() {
        mImpressionListener = null;
    }
}
