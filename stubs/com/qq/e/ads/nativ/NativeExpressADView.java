// Stand-in for the GDT ad SDK, which serves a blank placeholder ad.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.PlaceholderAd;

/**
 * One native express ad: the view the host adds to its container. render() puts the placeholder
 * into it; once rendered and attached to a window it reports exposure, then plays its
 * (placeholder) video through the media listener.
 */
public class NativeExpressADView extends FrameLayout {
    /** Pattern type of a video ad; every placeholder ad is one. */
    private static final int PATTERN_VIDEO = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ADSize adSize;
    private final NativeExpressAD.NativeExpressADListener listener;
    private NativeExpressMediaListener mediaListener;
    private boolean rendered;
    private boolean exposed;
    private boolean destroyed;

    NativeExpressADView(Context context, ADSize adSize, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.adSize = adSize;
        this.listener = listener;
    }

    public AdData getBoundData() {
        return new AdData() {
            @Override
            public int getAdPatternType() {
                return PATTERN_VIDEO;
            }
        };
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /** Puts the placeholder into this view and answers onRenderSuccess on the main looper. */
    public void render() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                removeAllViews();
                int height = adSize.height > 0
                        ? Math.round(adSize.height * getResources().getDisplayMetrics().density)
                        : ViewGroup.LayoutParams.WRAP_CONTENT;
                addView(PlaceholderAd.create(getContext(), "Close", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onADClicked(NativeExpressADView.this);
                    }
                }, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handler.removeCallbacksAndMessages(null);
                        removeAllViews();
                        listener.onADClosed(NativeExpressADView.this);
                    }
                }), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                rendered = true;
                listener.onRenderSuccess(NativeExpressADView.this);
                if (isAttachedToWindow()) {
                    expose();
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        expose();
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }

    private void expose() {
        if (!rendered || exposed || destroyed) {
            return;
        }
        exposed = true;
        listener.onADExposure(this);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mediaListener != null) {
                    mediaListener.onVideoStart(NativeExpressADView.this);
                }
                if (mediaListener != null && !destroyed) {
                    mediaListener.onVideoComplete(NativeExpressADView.this);
                }
            }
        });
    }
}
