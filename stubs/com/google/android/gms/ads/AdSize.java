// Stand-in for the Google Mobile Ads SDK (not served): a banner's size in dp.
package com.google.android.gms.ads;

public final class AdSize {
    public final int width;
    public final int height;
    /** Set when the banner is adaptive: its height follows the ad. */
    public boolean d;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
