/*
 * Tests ad-serving start-up and its event reporting through the Rangers adapter by counting AppLog
 * log lines of the form "onEventV3: [package]event". Init needs both a channel id and a serving
 * platform id. A sub-channel read from the installed APK's zip comment is appended to the channel
 * id only once. The first-show event goes out once, while the reward event goes out on every call.
 */
package com.hz.sdk.core.api;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.hz.sdk.core.bll.ParameterManager;
import com.hz.sdk.core.common.base.BaseContext;
import com.hz.sdk.serving.rangers.RangersAdServingAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdServingTest {
    private Context context;

    @Before
    public void setUp() {
        context = BaseContext.getContext();
        ShadowLog.clear();
    }

    /** How many times AppLog was sent this app's event. */
    private int sent(String event) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AppLog.TAG)) {
            if (item.msg.equals("onEventV3: [" + context.getPackageName() + "]" + event)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void noInitWithoutChannelIdOrAppId() throws Exception {
        String channelId = ParameterManager.getChannelId();
        // An empty channel id alone stops init, so the reward after it sends nothing.
        ParameterManager.setChannelId("");
        HZAdServing.init(context);
        HZAdServing.onRewardVideo();

        ParameterManager.setChannelId(channelId);
        // The channel id is restored and the platform's id emptied instead, the other value init
        // needs.
        ParameterManager.getConfig().getJSONArray("serving_platforms").getJSONObject(0).put("id", "");
        HZAdServing.init(context);
        HZAdServing.onRewardVideo();

        assertTrue(ShadowLog.getLogsForTag(AppLog.TAG).isEmpty());
    }

    @Test
    public void subChannelIsAppendedOnce() throws Exception {
        File apk = new File(context.getCacheDir(), "installed.apk");
        // The app's APK path is pointed at a zip whose comment, "sub7", init reads as the
        // sub-channel.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.setComment("sub7");
        }
        context.getApplicationInfo().sourceDir = apk.getPath();
        String channelId = ParameterManager.getChannelId();

        HZAdServing.init(context);
        // The second init must not append the suffix again, so the result is channelId plus
        // "_sub7" only once.
        HZAdServing.init(context);

        assertEquals(channelId + "_sub7", ParameterManager.getChannelId());
    }

    @Test
    public void firstShowOncePerInstallRewardEveryTime() {
        // Two shows before init and one after it produce a single first-show event in all.
        HZAdServing.onAdShow();
        HZAdServing.onAdShow();
        HZAdServing.init(context);
        HZAdServing.onAdShow();
        HZAdServing.onRewardVideo();
        // Each reward sends its event again, so two calls give two sends.
        HZAdServing.onRewardVideo();

        assertEquals(1, sent(RangersAdServingAdapter.firstShowEvent));
        assertEquals(2, sent(RangersAdServingAdapter.rewardVideoEvent));
    }
}
