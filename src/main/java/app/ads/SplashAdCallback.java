/*
 * Drives the splash screen's app-open ad. Showing sets the shared AppOpenManager.isShowingAd flag.
 * Closing or a failed show clears the ad and the flag, moves the host to its skip page, then
 * fetches a new ad.
 */
package app.ads;

import com.mirolor.cricketquiz.playgames.ipllivescore.activities.SplashPageActivity;
import com.mirolor.cricketquiz.playgames.ipllivescore.classes.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import app.listeners.SplashHost;

public class SplashAdCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;
    public final SplashHost splashActivity;

    public SplashAdCallback(AppOpenManager appOpenManager, SplashHost splashActivity) {
        manager = appOpenManager;
        this.splashActivity = splashActivity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The host passed in must be a SplashPageActivity, because dismissal casts it to call
        // openSkipPage.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;

        ((SplashPageActivity) splashActivity).openSkipPage();

        manager.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
