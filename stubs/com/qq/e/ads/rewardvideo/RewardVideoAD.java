// Stand-in for the GDT ad SDK, which serves a blank placeholder ad.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.PlaceholderAd;

/**
 * A rewarded video ad. Shown over an activity it puts the placeholder ad up; its (placeholder)
 * video then completes and earns the reward.
 */
public class RewardVideoAD {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RewardVideoADListener listener;
    private View placeholder;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    /** Answers onADLoad, then onVideoCached, on the main looper. */
    public void loadAD() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                shown = false;
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public boolean hasShown() {
        return shown;
    }

    /** Shows with no view: the ad reports its events and closes by itself. */
    public void showAD() {
        showAD(null);
    }

    public void showAD(Activity activity) {
        if (!loaded || shown) {
            Log.d("RewardVideoAD", "showAD ignored: no loaded ad to show");
            return;
        }
        shown = true;
        final boolean withView = activity != null;
        if (withView) {
            placeholder = PlaceholderAd.create(activity, "Close", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onADClick();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.removeCallbacksAndMessages(null);
                    PlaceholderAd.remove(placeholder);
                    placeholder = null;
                    listener.onADClose();
                }
            });
            activity.addContentView(placeholder, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        listener.onADShow();
        listener.onADExpose();
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoComplete();
                listener.onReward();
                if (!withView) {
                    listener.onADClose();
                }
            }
        });
    }
}
