// Stand-in for the GDT ad SDK, which serves a blank placeholder ad.
package com.qq.e.comm.util;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Builds the blank placeholder ad view that every ad format of this stand-in shows: a solid
 * coloured panel saying "Ad" (a click on it is an ad click) with a close or skip control in its
 * top corner (a click on it closes the ad).
 */
public final class PlaceholderAd {
    /** Tag of the placeholder panel, e.g. for view.findViewWithTag(PlaceholderAd.AD_TAG). */
    public static final String AD_TAG = "gdt_placeholder_ad";
    /** Tag of the close (or skip) control inside the panel. */
    public static final String CLOSE_TAG = "gdt_placeholder_close";

    private PlaceholderAd() {
    }

    public static FrameLayout create(Context context, String closeText,
                                     View.OnClickListener onClick, View.OnClickListener onClose) {
        FrameLayout ad = new FrameLayout(context);
        ad.setTag(AD_TAG);
        ad.setBackgroundColor(Color.rgb(0x2E, 0x4A, 0x7D));
        ad.setOnClickListener(onClick);

        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        int pad = dp(context, 24);
        label.setPadding(pad, pad, pad, pad);
        ad.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView close = new TextView(context);
        close.setTag(CLOSE_TAG);
        close.setText(closeText);
        close.setTextColor(Color.BLACK);
        close.setBackgroundColor(Color.rgb(0xFF, 0xD5, 0x4F));
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int closePad = dp(context, 8);
        close.setPadding(closePad, closePad / 2, closePad, closePad / 2);
        close.setOnClickListener(onClose);
        ad.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return ad;
    }

    /** Takes the placeholder out of the view that holds it, if any. */
    public static void remove(View ad) {
        if (ad != null && ad.getParent() instanceof ViewGroup) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
