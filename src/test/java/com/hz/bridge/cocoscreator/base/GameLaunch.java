package com.hz.bridge.cocoscreator.base;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start (mvn -q test-compile exec:exec@launch), not a test: the host creates the
 * manifest's Application, then HZCocosActivity, whose signature check ends this JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLaunch {

    static {
        // The log goes to stdout (ShadowLog.stream) from before the Application is created: JUnit
        // loads this class first, and Robolectric reads the property when it sets up logging.
        System.setProperty("robolectric.logging", "stdout");
    }

    /**
     * Runs as a test only so that the Robolectric runner sets up the Android host.
     */
    @Test
    public void launch() {
        // setup() runs onCreate, where the signature check ends the JVM.
        Robolectric.buildActivity(HZCocosActivity.class).setup();
    }
}
