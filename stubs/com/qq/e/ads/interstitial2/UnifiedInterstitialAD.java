// Stand-in for the GDT ad SDK, which serves a blank placeholder ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.PlaceholderAd;

/**
 * An interstitial ad, shown as a popup or full screen. Either way the placeholder ad covers the
 * activity; the full-screen form also plays its (placeholder) video through the media listener.
 */
public class UnifiedInterstitialAD {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    private int videoPlayPolicy;
    private View placeholder;
    private boolean loaded;
    private boolean shown;
    private boolean destroyed;

    /**
     * posId is ignored here, while the real SDK uses it to pick the ad placement.
     */
    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /**
     * Video options and the play policy are only stored and never read here; the real SDK applies
     * them to playback.
     */
    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void setVideoPlayPolicy(int videoPlayPolicy) {
        this.videoPlayPolicy = videoPlayPolicy;
    }

    /** Answers onADReceive, then onVideoCached, on the main looper. */
    public void loadAD() {
        // Always answers with an ad and never calls onNoAD; the real SDK fetches over the network
        // and reports onNoAD when no ad is filled.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                loaded = true;
                shown = false;
                listener.onADReceive();
                if (!destroyed) {
                    listener.onVideoCached();
                }
            }
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show() {
        show(activity);
    }

    public void show(Activity target) {
        showIn(target, false);
    }

    public void showFullScreenAD(Activity target) {
        showIn(target, true);
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        PlaceholderAd.remove(placeholder);
        placeholder = null;
    }

    /** Puts the placeholder over the activity and reports it opened and exposed. */
    private void showIn(Activity target, boolean withVideo) {
        if (destroyed || !loaded || shown || target == null) {
            Log.d("UnifiedInterstitialAD", "show ignored: no loaded ad to show");
            return;
        }
        shown = true;
        placeholder = PlaceholderAd.create(target, "Close", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onADClicked();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.removeCallbacksAndMessages(null);
                PlaceholderAd.remove(placeholder);
                placeholder = null;
                listener.onADClosed();
            }
        });
        target.addContentView(placeholder, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADOpened();
        listener.onADExposure();
        if (withVideo) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mediaListener != null) {
                        mediaListener.onVideoStart();
                    }
                    if (mediaListener != null && !destroyed) {
                        mediaListener.onVideoComplete();
                    }
                }
            });
        }
    }
}
