package com.hz.sdk.core.bll;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.hz.sdk.core.utils.FileIOUtils;
import com.hz.sdk.core.utils.LogUtils;

import org.json.JSONObject;

import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Holds the SDK settings read from assets/sdk_config.json at start, and the app's signature.
 */
public class ParameterManager {
    public static final String CONFIG_FILE = "sdk_config.json";

    /**
     * Starts as an empty object, so every getter gives "" if init has not run yet.
     */
    private static JSONObject sConfig = new JSONObject();
    private static String sChannelId = "";

    /**
     * Reads the settings file; a missing or broken file leaves every setting empty.
     */
    public static void init(Context context) {
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            sConfig = new JSONObject(FileIOUtils.readStream2String(in));
        } catch (Exception e) {
            LogUtils.i("read " + CONFIG_FILE + " fail", e);
            // A failed parse never assigns, so without this reset a failed re-init would keep the
            // earlier file's settings.
            sConfig = new JSONObject();
        }
        // Taken after the try, so a failed read also resets the channel id, to "".
        sChannelId = sConfig.optString("channel_id");
    }

    public static JSONObject getConfig() {
        return sConfig;
    }

    public static String getAppRealSha1() {
        return sConfig.optString("app_real_sha1");
    }

    public static String getChannelId() {
        return sChannelId;
    }

    public static void setChannelId(String channelId) {
        // Replaces the file's value until the next init.
        sChannelId = channelId;
    }

    /**
     * SHA-1 of the installed package's signing certificate, as upper-case hex pairs joined by
     * colons (as keytool prints it); "" when the package has no signature.
     */
    @SuppressWarnings("deprecation")
    public static String getAppSignatureSHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                LogUtils.i("app signature: the package is not signed");
                return "";
            }
            // Only the first signing certificate is hashed.
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // The & 0xFF keeps a negative byte in 0..255, so -1 prints "FF". A 20-byte digest
                // gives 40 hex digits plus 19 colons, 59 chars.
                sb.append(String.format("%02X", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            LogUtils.i("get app signature fail", e);
            return "";
        }
    }
}
