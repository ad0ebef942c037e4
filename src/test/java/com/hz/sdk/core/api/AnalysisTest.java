/*
 * Tests how HZAnalysis picks and stores the device id, and that its events reach UMeng. setUp
 * marks external storage as mounted, resets the kept id and deletes both id files, one on the SD
 * card and one under the app's files dir. The SD card id wins and is copied to the data file; with
 * neither file present, UMeng's id is used and written to both files.
 */
package com.hz.sdk.core.api;

import android.os.Environment;

import com.hz.sdk.core.bll.AdStatManager;
import com.hz.sdk.core.common.base.BaseContext;
import com.hz.sdk.core.utils.FileIOUtils;
import com.hz.sdk.core.utils.SDCardUtils;
import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AnalysisTest {
    private File sdFile;
    private File dataFile;

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Reset so an id from an earlier test does not carry over into this one.
        HZAnalysis.localDeviceId = null;
        sdFile = new File(SDCardUtils.getSDCardPathByEnvironment(), HZAnalysis.sdCardDeviceFilePath);
        // Plain string concatenation: dataDeviceFilePath is appended directly to the files dir
        // path, so it needs its own leading separator to land inside that dir.
        dataFile = new File(BaseContext.getContext().getFilesDir() + HZAnalysis.dataDeviceFilePath);
        sdFile.delete();
        dataFile.delete();
    }

    @Test
    public void sdCardDeviceIdWinsAndIsWrittenToDataFile() {
        FileIOUtils.writeFileFromString(sdFile, "sd-id");
        FileIOUtils.writeFileFromString(dataFile, "data-id");

        assertEquals("sd-id", HZAnalysis.getDeviceId());
        assertEquals("sd-id", FileIOUtils.readFile2String(dataFile));
    }

    @Test
    public void withoutFilesUmengDeviceIdIsStoredInBoth() {
        // The id of the first registered stat adapter; it must be non-empty for the matches below
        // to mean anything.
        String umengId = AdStatManager.getInstance().getStatInfos().iterator().next().statAdapter.getDeviceId();
        assertFalse(umengId.isEmpty());

        assertEquals(umengId, HZAnalysis.getDeviceId());
        assertEquals(umengId, FileIOUtils.readFile2String(sdFile));
        assertEquals(umengId, FileIOUtils.readFile2String(dataFile));
    }

    @Test
    public void eventsReachStatAdapter() {
        // Cleared so that only this test's UMeng lines are searched.
        ShadowLog.clear();
        HZAnalysis.onEvent("level_up", "{\"lv\":3}");
        HZAnalysis.onBegin("level_3");
        HZAnalysis.reportError("crash at level_3");

        StringBuilder logs = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(MobclickAgent.TAG)) {
            logs.append(item.msg).append('\n');
        }
        assertTrue(logs.toString(), logs.toString().contains("onEvent: level_up {\"lv\":3}"));
        assertTrue(logs.toString(), logs.toString().contains("startLevel: level_3"));
        assertTrue(logs.toString(), logs.toString().contains("reportError: crash at level_3"));
    }
}
