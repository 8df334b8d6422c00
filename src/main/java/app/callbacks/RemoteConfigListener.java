/*
 * Handles the result of a remote config fetch on the splash screen. On success it copies ad unit
 * ids, two links and an interstitial time into the "IPL_2021_SZone" preferences, starts loading
 * both native ads, then schedules the splash step after 7000 ms. On failure it only schedules that
 * step.
 */
package app.callbacks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.z_2;

import com.mirolor.cricketquiz.playgames.ipllivescore.activities.SplashPageActivity;

import m3.ConfigCallback;
import m3.ConfigError;

import app.ads.AdContainers;
import app.ads.AdPrefs;

public class RemoteConfigListener implements ConfigCallback {
    public final SplashPageActivity activity;

    public RemoteConfigListener(SplashPageActivity myActivity) {
        activity = myActivity;
    }

    @Override
    public void onConfigFetched(z_2 remoteConfig) {
        // The editor is kept in the shared static AdPrefs.editor.
        AdPrefs.editor = activity.getSharedPreferences("IPL_2021_SZone", Context.MODE_PRIVATE).edit();
        // Each value is read from the config under a key and stored under the same key; the single
        // apply below writes them all together, asynchronously.
        AdPrefs.editor.putString("GSplash", remoteConfig.h("GSplash").l(String.class));
        AdPrefs.editor.putString("CricketLink", remoteConfig.h("CricketLink").l(String.class));
        AdPrefs.editor.putString("QurekaLink", remoteConfig.h("QurekaLink").l(String.class));
        AdPrefs.editor.putString("GBanner", remoteConfig.h("GBanner").l(String.class));
        AdPrefs.editor.putString("GInterstitial", remoteConfig.h("GInterstitial").l(String.class));
        AdPrefs.editor.putString("GNative", remoteConfig.h("GNative").l(String.class));
        AdPrefs.editor.putLong("InterstitialTime", remoteConfig.h("InterstitialTime").l(Long.class).longValue());
        AdPrefs.editor.apply();
        // The flag defaults to true when absent, so the first successful fetch sets it to false
        // and later fetches leave it unchanged.
        if (AdPrefs.getPrefs().getBoolean("isFirstTime", true)) {
            AdPrefs.getPrefs().edit().putBoolean("isFirstTime", false).apply();
        }
        // Both ads start loading before the 7000 ms delay, so they load while the splash is still
        // showing.
        AdContainers.loadFirstAd(activity);
        AdContainers.loadSecondAd(activity);
        new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(activity), 7000);
    }

    /**
     * Nothing is stored, but the splash still moves on after the same 7000 ms.
     */
    @Override
    public void onConfigFailed(ConfigError error) {
        new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(activity), 7000);
    }
}
