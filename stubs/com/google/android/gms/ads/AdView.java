// Stand-in for the Google Mobile Ads SDK (not served): a banner's view, blank with no ad network.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    public final Loader c = new Loader();
    public AdSize adSize;
    public String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Drops the listener, so a load still under way reports to no one. */
    public void destroy() {
        adListener = null;
    }

    /** Loads the banner and reports the outcome to the view's listener. */
    public final class Loader {
        public void zzg(AdRequest request) {
            LoadAdError error = MobileAds.checkUnitId(adUnitId);
            MobileAds.post(() -> {
                if (adListener == null) {
                    return;
                }
                if (error != null) {
                    adListener.onAdFailedToLoad(error);
                } else {
                    adListener.onAdLoaded();
                }
            });
        }
    }
}
