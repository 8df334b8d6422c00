package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The ads shared by every page: the interstitial with what to open once it closes, and the native
 * ads of slots 0, 1 and 2 with the views that the pages move into their own layouts.
 */
public class NativeAdHolder {
    public static String nextAction;
    // The activity that the interstitial was readied on, so pages can be started from it.
    public static Context appContext;
    public static InterstitialAd interstitialAd;
    public static NativeAd ad0, ad1, ad2;
    public static NativeAdView nativeAdContainer, firstNativeAd, secondNativeAd;

    public static void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setNativeAd(nativeAd);
    }

    /**
     * Takes the shared ad views out of the activity's layout; each page puts them back in its own.
     */
    public static void hideAdViews(Activity activity) {
        for (View adView : new View[] {nativeAdContainer, firstNativeAd, secondNativeAd}) {
            if (adView != null && adView.getParent() != null
                    && adView.getRootView() == activity.getWindow().getDecorView()) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
        }
    }
}
