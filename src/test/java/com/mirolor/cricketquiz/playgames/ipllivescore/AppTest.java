/*
 * Base for the Robolectric tests. Before each test it nulls the shared ad statics and the app-open
 * showing flag, so no ad loaded by an earlier test leaks in. The helpers read the app's
 * preferences, advance the main looper's clock, launch pages and pop the intents they start.
 */
package com.mirolor.cricketquiz.playgames.ipllivescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.mirolor.cricketquiz.playgames.ipllivescore.classes.AppOpenManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.NativeAdHolder;

/** What the app's tests share: a fresh phone each, the main looper's clock, the pages opened. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void clearSharedAds() {
        NativeAdHolder.interstitialAd = null;
        NativeAdHolder.nativeAdContainer = NativeAdHolder.firstNativeAd = NativeAdHolder.secondNativeAd = null;
        NativeAdHolder.ad0 = NativeAdHolder.ad1 = NativeAdHolder.ad2 = null;
        AppOpenManager.isShowingAd = false;
    }

    static SharedPreferences prefs() {
        // Same file name that the pages read; mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("IPL_2021_SZone", 0);
    }

    static void idleFor(long millis) {
        // idleFor(0) runs only the tasks already due, without moving the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static <T extends Activity> T launch(Class<T> page, Intent intent) {
        // setup() takes the page through create, start and resume and makes it visible.
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    static <T extends Activity> T launch(Class<T> page) {
        return launch(page, new Intent(RuntimeEnvironment.getApplication(), page));
    }

    /** The next page started, which must be the given one. */
    static Intent opened(Class<?> page) {
        // Each call pops the intent, so the next call checks the following start.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened, expected " + page.getSimpleName(), intent);
        // Only the target class is compared; checking extras is left to the caller.
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void click(Activity page, int id) {
        page.findViewById(id).performClick();
    }

    /** The next intent started, whatever it opens; null when none. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
