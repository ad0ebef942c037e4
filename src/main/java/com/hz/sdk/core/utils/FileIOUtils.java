package com.hz.sdk.core.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FileIOUtils {

    /**
     * The whole file as UTF-8 text, or null when it cannot be read.
     */
    public static String readFile2String(File file) {
        // A missing path or a directory gives null, the same as a failed read.
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return readStream2String(in);
        } catch (Exception e) {
            LogUtils.i("read file fail: " + file, e);
            return null;
        }
    }

    /**
     * Reads the stream to its end as UTF-8 text; the caller closes it.
     */
    public static String readStream2String(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads in 8 KB chunks and keeps the whole content in memory.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // Decodes only at the end, so a multibyte character split across two reads stays whole.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Writes the text over the file, creating its parent folders first.
     */
    public static boolean writeFileFromString(File file, String content) {
        File parent = file.getParentFile();
        // Gives false without touching the file when the folder cannot be made.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        // Opening empties an existing file, so a failed write leaves it empty or partly written.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            LogUtils.i("write file fail: " + file, e);
            return false;
        }
    }
}
