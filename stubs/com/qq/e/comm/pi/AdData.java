// Stand-in for the GDT ad SDK, which serves a blank placeholder ad.
package com.qq.e.comm.pi;

/**
 * The data bound to a native express ad view.
 */
public interface AdData {
    /** The ad's pattern; 2 is a video ad. */
    int getAdPatternType();
}
