// Stand-in for the GDT ad SDK, which serves a blank placeholder ad.
package com.qq.e.ads.nativ;

/**
 * The size, in dp, asked for a native express ad.
 */
public class ADSize {
    final int width;
    final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
