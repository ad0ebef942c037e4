// Stand-in for the Rangers channel reader: the sub-channel is the installed package's zip comment.
package com.bytedance.b.a;

import android.content.Context;

import java.util.zip.ZipFile;

public class a_2 {
    public static final String VERSION = "stub-1.0";

    /**
     * The zip comment of the installed package file, "" when it has none or cannot be read.
     */
    public static String a(Context context) {
        try (ZipFile zip = new ZipFile(context.getApplicationInfo().sourceDir)) {
            String comment = zip.getComment();
            return comment == null ? "" : comment.trim();
        } catch (Exception e) {
            return "";
        }
    }

    public static String a() {
        return VERSION;
    }
}
