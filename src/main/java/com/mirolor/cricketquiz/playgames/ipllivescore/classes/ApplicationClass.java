/*
 * At process start, keeps the application as a static context, starts the ads SDK and creates the
 * app-open manager, which registers for lifecycle callbacks.
 */
package com.mirolor.cricketquiz.playgames.ipllivescore.classes;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import app.ads.AdInitListener;

public class ApplicationClass extends Application {
    public static Context appContext;
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        MobileAds.initialize(this, AdInitListener.INSTANCE);
        appOpenManager = new AppOpenManager(this);
    }
}
