// Stand-in for the GDT ad SDK, which serves a blank placeholder ad.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.PlaceholderAd;

/**
 * A splash ad. fetchAndShowIn puts the placeholder ad into the container, counts down once a
 * second and then dismisses; its skip control dismisses at once.
 */
public class SplashAD {
    /** How long the splash stays up, in ms. */
    private static final long COUNTDOWN_MS = 5000;
    private static final long TICK_MS = 1000;
    /** How long a fetched ad stays valid, in ms. */
    private static final long EXPIRE_MS = 30 * 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final SplashADListener listener;
    private final int fetchTimeout;
    private View placeholder;
    private long remaining;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchTimeout) {
        this.context = context;
        this.listener = listener;
        this.fetchTimeout = fetchTimeout;
    }

    /**
     * On the main looper: onADLoaded, then the placeholder goes into the container with
     * onADPresent, onADExposure and a first onADTick; a tick follows every second until dismissal.
     */
    public void fetchAndShowIn(final ViewGroup container) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (container == null) {
                    listener.onNoAD(new AdError(1, "no container to show the splash in"));
                    return;
                }
                listener.onADLoaded(System.currentTimeMillis() + EXPIRE_MS);
                present(container);
            }
        });
    }

    private void present(ViewGroup container) {
        placeholder = PlaceholderAd.create(context, "Skip", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onADClicked();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        container.addView(placeholder, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADPresent();
        listener.onADExposure();
        remaining = COUNTDOWN_MS;
        tick();
    }

    private void tick() {
        if (remaining <= 0) {
            dismiss();
            return;
        }
        listener.onADTick(remaining);
        remaining -= TICK_MS;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tick();
            }
        }, TICK_MS);
    }

    private void dismiss() {
        if (placeholder == null) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        PlaceholderAd.remove(placeholder);
        placeholder = null;
        listener.onADDismissed();
    }
}
