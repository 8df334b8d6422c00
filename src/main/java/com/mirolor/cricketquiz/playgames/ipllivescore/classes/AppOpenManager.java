/*
 * Tracks the activity in front and loads at most one app-open ad at a time. The constructor
 * registers the instance for lifecycle callbacks, so currentActivity follows each started or
 * resumed activity from then on. fetchAd uses isLoadingAd and appOpenAd as a guard: a request goes
 * out only when no load is in flight and no ad is held.
 */
package com.mirolor.cricketquiz.playgames.ipllivescore.classes;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AdPrefs;

/**
 * Keeps one app-open ad for the splash, and follows the activity in front, where it is shown.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so every instance shares it; the tests reset it to false before each test.
     */
    public static boolean isShowingAd;
    public AppOpenAd appOpenAd;
    public Activity currentActivity;
    private final Application application;
    private boolean isLoadingAd;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * Loads an app-open ad for the stored GSplash unit, unless one is loaded or loading.
     */
    public void fetchAd() {
        // A second call during a load, or while an ad is held, returns without sending a request.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(application, AdPrefs.getPrefs().getString("GSplash", ""), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Cleared on failure too, so a later fetchAd can retry; appOpenAd stays
                        // null.
                        isLoadingAd = false;
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    /**
     * The callbacks below leave currentActivity as it is, so it holds the last activity that was
     * started or resumed.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
