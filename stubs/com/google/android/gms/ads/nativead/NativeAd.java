// Stand-in for the Google Mobile Ads SDK (not served): a native ad, blank with no ad network.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    /** A blank ad holds nothing to release. */
    public void destroy() {}

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
