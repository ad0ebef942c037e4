/*
 * Runs HZUMShare's share and sign-in calls under Robolectric against a fresh activity and checks
 * what reaches one shared Answers recorder. Each test makes a call, then idles the main looper so
 * that callbacks posted there have run before the asserts. Answers keeps every callback as a "kind
 * platform" string in arrival order, and it keeps the last data map it was given.
 */
package com.hz.sdk.core.api;

import android.app.Activity;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private Activity activity;
    private final Answers answers = new Answers();

    /** Records every answer of a share or sign-in call. */
    static class Answers implements HZShareListener, HZUMAuthListener {
        final List<String> got = new ArrayList<>();
        /**
         * Only the map-carrying onResult sets this, so it stays null until then; the third test's
         * isEmpty check therefore relies on getPlatformInfo answering through that form.
         */
        Map<String, String> data;

        public void onResult(int platform) {
            got.add("result " + platform);
        }

        public void onResult(int platform, Map<String, String> data) {
            this.data = data;
            got.add("result " + platform);
        }

        public void onError(int platform, Throwable t) {
            got.add("error " + platform);
        }

        public void onCancel(int platform) {
            got.add("cancel " + platform);
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Runs the tasks already queued on the main looper; without it, callbacks posted there would
     * not have reached answers when the asserts look.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textShareAnswersResult() {
        new HZUMShare().shareText(activity, 1, "hello", answers);
        idle();

        assertEquals(Arrays.asList("result 1"), answers.got);
    }

    @Test
    public void signInThenDeleteOauth() {
        HZUMShare.doOauthVerify(activity, 3, answers);
        idle();
        assertTrue(HZUMShare.isAuthorize(activity, 3));

        HZUMShare.deleteOauth(activity, 3, answers);
        idle();
        assertFalse(HZUMShare.isAuthorize(activity, 3));
        // Both the sign-in and the delete answer through onResult with platform 3, so two
        // identical entries are expected, in call order.
        assertEquals(Arrays.asList("result 3", "result 3"), answers.got);
    }

    @Test
    public void localPlatformInfoIsWhatGetPlatformInfoFetched() {
        HZUMShare.getPlatformInfo(activity, 1, answers);
        idle();

        assertFalse(answers.data.isEmpty());
        // The stored info must equal the fetched map written out as JSON text, so
        // getLocalPlatformInfo has to keep exactly what was delivered.
        assertEquals(new JSONObject(answers.data).toString(), HZUMShare.getLocalPlatformInfo(1));
    }
}
