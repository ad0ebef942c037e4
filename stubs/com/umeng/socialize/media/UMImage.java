// Stand-in for the UMeng share SDK's image content (an image at a net url).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public final String url;
    public String title;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "UMImage{url=" + url + ", title=" + title + "}";
    }
}
