/*
 * Resolves a persistent device id and forwards analytics calls to every stat adapter held by
 * AdStatManager. The id is looked up in this order: the in-memory localDeviceId, a file on
 * external storage, a file in the app's files directory, the id from a "umeng" stat adapter, and
 * finally a "talking_data" one. A file copy that is found is written to the other location. An id
 * obtained from an adapter is stored in memory and in both files. init loads AdStatManager and
 * initialises each adapter, and the event methods then forward to whatever set AdStatManager
 * returns.
 */
package com.hz.sdk.core.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.hz.sdk.core.bll.AdStatManager;
import com.hz.sdk.core.common.base.BaseContext;
import com.hz.sdk.core.model.dto.StatInfo;
import com.hz.sdk.core.utils.FileIOUtils;
import com.hz.sdk.core.utils.LogUtils;
import com.hz.sdk.core.utils.SDCardUtils;

import java.io.File;
import java.util.Map;
import java.util.Set;

public class HZAnalysis {
    /**
     * Starts empty and is filled by getLocalDeviceId or setLocalDeviceId. Once non-empty,
     * getDeviceId returns it without reading any file.
     */
    public static String localDeviceId;// 本地设备唯一deviceId
    /**
     * Resolved against the external storage root, under a directory whose name starts with a dot.
     */
    public static String sdCardDeviceFilePath = ".hzzt/device.dat";
    /**
     * Starts with a slash because it is appended to getFilesDir() by string concatenation, giving
     * filesDir + "/hzzt/device.dat".
     */
    public static String dataDeviceFilePath = "/hzzt/device.dat";

    public static String readDataDeviceId() {
        return FileIOUtils.readFile2String(new File(BaseContext.getContext().getFilesDir() + dataDeviceFilePath));
    }

    /**
     * Returns the id of the first adapter whose type matches and whose id is non-empty. If several
     * match, Set iteration order decides which one wins. An empty string, never null, means no
     * match.
     */
    public static String getDeviceIdFromStatAdapters(String statPlatformType) {
        Set<StatInfo> statInfos = AdStatManager.getInstance().getStatInfos();
        if (statInfos != null && statInfos.size() > 0) {
            for (StatInfo statInfo : statInfos) {
                if (statInfo.statAdapter != null && TextUtils.equals(statInfo.type, statPlatformType) && !TextUtils.isEmpty(statInfo.statAdapter.getDeviceId())) {
                    return statInfo.statAdapter.getDeviceId();
                }
            }
        }
        return "";
    }

    public static void initStatAdapters(Context context) {
        Set<StatInfo> statInfos = AdStatManager.getInstance().getStatInfos();
        if (statInfos != null && statInfos.size() > 0) {
            for (StatInfo statInfo : statInfos) {
                statInfo.statAdapter.init(context, statInfo.id);
            }
        }
    }

    public static String readSdCardDeviceId() {
        // With no external storage path the read is skipped and an empty string is returned.
        // getLocalDeviceId treats that the same as a missing file.
        String sdPath = SDCardUtils.getSDCardPathByEnvironment();
        if (!TextUtils.isEmpty(sdPath)) {
            return FileIOUtils.readFile2String(new File(sdPath, sdCardDeviceFilePath));
        }
        return "";
    }

    public static void writeDataDeviceId(String deviceId) {
        FileIOUtils.writeFileFromString(new File(BaseContext.getContext().getFilesDir() + dataDeviceFilePath), deviceId);
    }

    public static void writeSdCardDeviceId(String deviceId) {
        String sdPath = SDCardUtils.getSDCardPathByEnvironment();
        if (!TextUtils.isEmpty(sdPath)) {
            FileIOUtils.writeFileFromString(new File(sdPath, sdCardDeviceFilePath), deviceId);
        }
    }

    /**
     * 获取deviceId
     */
    public static String getDeviceId() {
        // 如果 localDeviceId 不为空，优先返回 localDeviceId
        String deviceId = getLocalDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        // Reached only when neither file holds an id. The "umeng" adapter is asked first, and
        // "talking_data" only if that gave nothing. For example, umeng empty and talking_data
        // "abc" yields "abc".
        deviceId = getDeviceIdFromStatAdapters("umeng");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getDeviceIdFromStatAdapters("talking_data");
        }
        // An id from an adapter is saved to memory and both files, so the next call returns it
        // straight from getLocalDeviceId. If every source is empty, an empty string is returned
        // and nothing is written.
        if (!TextUtils.isEmpty(deviceId)) {
            setLocalDeviceId(deviceId);
        }
        return deviceId;
    }

    public static String getLocalDeviceId() {
        // The files are read only while the cache is empty. Once an id has been found, later calls
        // in this process return the cached value.
        if (TextUtils.isEmpty(localDeviceId)) {
            // 优先以sdCard里的deviceId为准
            localDeviceId = readSdCardDeviceId();
            LogUtils.d("=== get sdCard deviceId : " + localDeviceId);
            // The external storage copy wins over the data file. Whichever copy is found is
            // written to the other location. For example, an id found only in the data file is
            // copied to external storage.
            if (TextUtils.isEmpty(localDeviceId)) {
                localDeviceId = readDataDeviceId();
                LogUtils.d("=== get data deviceId : " + localDeviceId);
                if (!TextUtils.isEmpty(localDeviceId)) {
                    writeSdCardDeviceId(localDeviceId);
                }
            } else {
                writeDataDeviceId(localDeviceId);
            }
        }
        return localDeviceId;
    }


    public static void init(Context context) {
        // AdStatManager is initialised first because initStatAdapters reads its stat infos. Each
        // adapter's init receives the id from its own StatInfo.
        AdStatManager.getInstance().init(context);
        initStatAdapters(context);
    }

    /**
     * This method and each forwarding method below fetch the current stat infos and call the same
     * method on every adapter. A null or empty set makes the call do nothing.
     */
    public static void onBegin(String params) {
        Set<StatInfo> statInfos = AdStatManager.getInstance().getStatInfos();
        if (statInfos != null && statInfos.size() > 0) {
            for (StatInfo statInfo : statInfos) {
                statInfo.statAdapter.onBegin(params);
            }
        }
    }

    public static void onCompleted(String params) {
        Set<StatInfo> statInfos = AdStatManager.getInstance().getStatInfos();
        if (statInfos != null && statInfos.size() > 0) {
            for (StatInfo statInfo : statInfos) {
                statInfo.statAdapter.onCompleted(params);
            }
        }
    }

    public static void onEvent(String event, String jsonValue) {
        Set<StatInfo> statInfos = AdStatManager.getInstance().getStatInfos();
        if (statInfos != null && statInfos.size() > 0) {
            for (StatInfo statInfo : statInfos) {
                statInfo.statAdapter.onEvent(event, jsonValue);
            }
        }
    }

    public static void onEvent(String eventName, Map<String, Object> params) {
        Set<StatInfo> statInfos = AdStatManager.getInstance().getStatInfos();
        if (statInfos != null && statInfos.size() > 0) {
            for (StatInfo statInfo : statInfos) {
                statInfo.statAdapter.onEvent(eventName, params);
            }
        }
    }

    public static void onFailed(String params, String jsonValue) {
        Set<StatInfo> statInfos = AdStatManager.getInstance().getStatInfos();
        if (statInfos != null && statInfos.size() > 0) {
            for (StatInfo statInfo : statInfos) {
                statInfo.statAdapter.onFailed(params, jsonValue);
            }
        }
    }

    public static void onPause(Activity context) {
        Set<StatInfo> statInfos = AdStatManager.getInstance().getStatInfos();
        if (statInfos != null && statInfos.size() > 0) {
            for (StatInfo statInfo : statInfos) {
                statInfo.statAdapter.onPause(context);
            }
        }
    }

    public static void onResume(Activity context) {
        Set<StatInfo> statInfos = AdStatManager.getInstance().getStatInfos();
        if (statInfos != null && statInfos.size() > 0) {
            for (StatInfo statInfo : statInfos) {
                statInfo.statAdapter.onResume(context);
            }
        }
    }

    public static void reportError(String jsonValue) {
        Set<StatInfo> statInfos = AdStatManager.getInstance().getStatInfos();
        if (statInfos != null && statInfos.size() > 0) {
            for (StatInfo statInfo : statInfos) {
                statInfo.statAdapter.reportError(jsonValue);
            }
        }
    }

    /**
     * Synchronised on the class, so two concurrent calls cannot interleave the cache update and
     * the two file writes. A non-empty id set here is what later getDeviceId calls return.
     */
    public synchronized static void setLocalDeviceId(String deviceId) {
        HZAnalysis.localDeviceId = deviceId;
        writeSdCardDeviceId(deviceId);
        writeDataDeviceId(deviceId);
    }
}
