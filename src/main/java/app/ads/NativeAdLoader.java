/*
 * Receives a loaded native ad and stores it in one of three NativeAdHolder slots chosen by the
 * slot index. Index 0 fills ad0 and nativeAdContainer, 1 fills ad1 and firstNativeAd, and any
 * other value fills ad2 and secondNativeAd. Each stored ad gets a freshly inflated native ad
 * layout, into which NativeAdHolder.populateAdView binds it.
 */
package app.ads;

import android.app.Activity;

import com.mirolor.cricketquiz.playgames.ipllivescore.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLoader implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final int slot;

    public NativeAdLoader(Activity adHost, int slotIndex) {
        slot = slotIndex;
        activity = adHost;
    }

    @Override
    public final void onNativeAdLoaded(final NativeAd nativeAd) {
        switch (slot) {
            case 0: {
                // An ad that arrives after the host activity is destroyed, finishing or being
                // recreated is destroyed at once instead of being inflated with that activity.
                if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
                    nativeAd.destroy();
                } else {
                    // The slot's previous ad is destroyed before being replaced, so each slot
                    // keeps at most one live ad.
                    if (NativeAdHolder.ad0 != null) {
                        NativeAdHolder.ad0.destroy();
                    }
                    NativeAdHolder.ad0 = nativeAd;
                    // Inflating with a null parent yields a detached view without layout params
                    // from a parent.
                    NativeAdHolder.nativeAdContainer = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_unified, null);
                    NativeAdHolder.populateAdView(nativeAd, NativeAdHolder.nativeAdContainer);
                }
                return;
            }
            case 1: {
                if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
                    nativeAd.destroy();
                } else {
                    if (NativeAdHolder.ad1 != null) {
                        NativeAdHolder.ad1.destroy();
                    }
                    NativeAdHolder.ad1 = nativeAd;
                    NativeAdHolder.firstNativeAd = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_unified, null);
                    NativeAdHolder.populateAdView(nativeAd, NativeAdHolder.firstNativeAd);
                }
                return;
            }
            // Any index other than 0 or 1, negatives included, lands in the third slot.
            default: {
                if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
                    nativeAd.destroy();
                } else {
                    if (NativeAdHolder.ad2 != null) {
                        NativeAdHolder.ad2.destroy();
                    }
                    NativeAdHolder.ad2 = nativeAd;
                    NativeAdHolder.secondNativeAd = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_unified, null);
                    NativeAdHolder.populateAdView(nativeAd, NativeAdHolder.secondNativeAd);
                }
            }
        }
    }
}
