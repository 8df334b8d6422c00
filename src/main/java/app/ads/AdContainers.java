/*
 * Loads the app's ads into the static fields inherited from NativeAdHolder: an interstitial
 * readied per click along with the action to route once it closes, native ads for slots 0, 1 and
 * 2, and a banner for the page's banner frame. Unit ids come from the IPL_2021_SZone preferences
 * or from AdPrefs. nextAction, appContext and interstitialAd are static, so each new instance
 * overwrites what the previous one set, and only the latest click's action is kept.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.zzcgl;
import com.mirolor.cricketquiz.playgames.ipllivescore.R;

import m3.Database;

public class AdContainers extends NativeAdHolder {
    // The database that the splash reads its remote config from.
    public static Database adRegistry;
    public final Activity activity;

    public AdContainers() {
        // Only assigns the static registry; activity stays null, so this instance readies no
        // interstitial.
        adRegistry = Database.getInstance();
        activity = null;
    }

    /**
     * Readies the interstitial for a click on the activity: once it closes, InterstitialCallback
     * opens what the action names. With none loaded, one is loaded for the next click.
     */
    public AdContainers(Activity activity, String action) {
        this.activity = activity;
        nextAction = action;
        appContext = activity;
        if (interstitialAd != null) {
            // An ad that is already loaded is rebound to this instance, so its close routes this
            // click's action.
            interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
        } else {
            String unitId = activity.getSharedPreferences("IPL_2021_SZone", Context.MODE_PRIVATE).getString("GInterstitial", "");
            InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    // Kept in the static field so the next instance finds it at the check above; a
                    // failed load leaves it null, so the next instance loads again.
                    interstitialAd = ad;
                    ad.setFullScreenContentCallback(new InterstitialCallback(AdContainers.this));
                }
            });
        }
    }

    public static void loadNativeAd(Activity activity) {
        loadNativeAd(activity, 0);
    }

    public static void loadFirstAd(Activity activity) {
        loadNativeAd(activity, 1);
    }

    public static void loadSecondAd(Activity activity) {
        loadNativeAd(activity, 2);
    }

    private static void loadNativeAd(Activity activity, int slot) {
        new AdLoader.Builder(activity, AdPrefs.getNativeAdId(activity))
                .b(new NativeAdLoader(activity, slot))
                .c(new AdLoadFailLogger())
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Puts a banner for the stored GBanner unit into the page's banner frame, sized to the screen.
     */
    public static void loadBannerAdd(Activity activity) {
        FrameLayout bannerFrame = activity.findViewById(R.id.bannerFl);
        AdView adView = new AdView(activity);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Width is passed in dp: 1080 px at density 2.75 gives 392.7, which the cast truncates to
        // 392.
        AdSize adSize = zzcgl.zzh(activity, (int) (metrics.widthPixels / metrics.density), 50, 0);
        adSize.d = true;
        adView.setAdSize(adSize);
        // The fallback id is used only when GBanner is absent; a stored empty string is used as it
        // is.
        adView.setAdUnitId(activity.getSharedPreferences("IPL_2021_SZone", Context.MODE_PRIVATE)
                .getString("GBanner", "ca-app-pub-3940256099942544/6300978111"));
        // Clearing first keeps repeated calls from stacking banners in one frame.
        bannerFrame.removeAllViews();
        bannerFrame.addView(adView);
        adView.setAdListener(new BannerLoadListener());
        adView.c.zzg(new AdRequest(new AdRequest.Builder()).a());
    }
}
