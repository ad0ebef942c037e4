package com.hz.sdk.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view that a loaded banner goes into; the app places it in its layout.
 */
public class HZBannerView extends FrameLayout {

    /**
     * Only a code constructor. Inflating from XML needs one taking an AttributeSet, so the app
     * creates it in code.
     */
    public HZBannerView(Context context) {
        super(context);
    }
}
