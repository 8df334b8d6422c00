/*
 * Robolectric tests of app start-up on the splash page with no network, with a config served from
 * a local JSON file, with an unreadable config, and on a second start that shows an app-open ad.
 * The config cases feed the Database stub through the "database.file" system property, which its
 * repo reads on each registration, so the property must be set before the splash is launched. Each
 * path ends with the skip page opened and the splash finishing.
 */
package com.mirolor.cricketquiz.playgames.ipllivescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.mirolor.cricketquiz.playgames.ipllivescore.activities.SkipPageActivity;
import com.mirolor.cricketquiz.playgames.ipllivescore.activities.SplashPageActivity;
import com.mirolor.cricketquiz.playgames.ipllivescore.classes.AppOpenManager;
import com.mirolor.cricketquiz.playgames.ipllivescore.classes.ApplicationClass;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.ads.NativeAdHolder;

public class StartTest extends AppTest {
    /**
     * Writes the JSON to a temporary file, deleted when the JVM exits, and points the stub
     * database at it.
     */
    private void serveConfig(String json) throws Exception {
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        System.setProperty("database.file", file.getPath());
    }

    /**
     * Clears the property so a later test falls back to the repo's default stubs/database.json.
     */
    @After
    public void stopServing() {
        System.clearProperty("database.file");
    }

    @Test
    public void offlineSplashOpensSkipPageAtOnce() {
        // Marks every network the shadow knows as disconnected, so the splash takes its offline
        // path.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (NetworkInfo network : connectivity.getAllNetworkInfo()) {
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        SplashPageActivity splash = launch(SplashPageActivity.class);
        opened(SkipPageActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineSplashStoresRemoteConfigThenOpensSkipPageAfterSevenSeconds() throws Exception {
        // The repo walks the path by its "/" parts, so these values sit under the "Ads(103)" node.
        serveConfig("{\"Ads(103)\":{\"GSplash\":\"splash-unit\",\"GBanner\":\"banner-unit\",\"GInterstitial\":\"inter-unit\","
                + "\"GNative\":\"native-unit\",\"CricketLink\":\"https://score.test/\",\"QurekaLink\":\"https://quiz.test/\",\"InterstitialTime\":2500}}");
        SplashPageActivity splash = launch(SplashPageActivity.class);
        // The stubs post the config read and the ad loads to the main looper, so idling for zero
        // runs them before the checks.
        idleFor(0);
        assertEquals("splash-unit", prefs().getString("GSplash", null));
        assertEquals("banner-unit", prefs().getString("GBanner", null));
        assertEquals("inter-unit", prefs().getString("GInterstitial", null));
        assertEquals("native-unit", prefs().getString("GNative", null));
        assertEquals("https://score.test/", prefs().getString("CricketLink", null));
        assertEquals("https://quiz.test/", prefs().getString("QurekaLink", null));
        // Read with getLong because the stub snapshot turns JSON numbers into Long.
        assertEquals(2500, prefs().getLong("InterstitialTime", 0));
        assertFalse(prefs().getBoolean("isFirstTime", true));
        assertNotNull(NativeAdHolder.firstNativeAd);
        assertNotNull(NativeAdHolder.secondNativeAd);

        // 6900 ms then 200 more brackets the seven-second delay: nothing has started at 6.9 s, and
        // the skip page has at 7.1 s.
        idleFor(6900);
        assertNull(nextStarted());
        idleFor(200);
        opened(SkipPageActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void unreadableConfigStoresNothingButOpensSkipPageAfterSevenSeconds() {
        // Reading this path throws an IOException, so the repo reports a failure and no config
        // value is stored.
        System.setProperty("database.file", "/nonexistent/database.json");
        SplashPageActivity splash = launch(SplashPageActivity.class);
        idleFor(6900);
        assertNull(nextStarted());
        idleFor(200);
        opened(SkipPageActivity.class);
        assertTrue(splash.isFinishing());
        // The default true comes back only if the splash never wrote isFirstTime.
        assertTrue(prefs().getBoolean("isFirstTime", true));
    }

    @Test
    public void secondStartShowsTheAppOpenAdThenOpensSkipPageAndFetchesAnother() {
        // A false isFirstTime marks a later start, and a named unit id is enough for the stub load
        // to give an ad, since it fails only on a null or empty id.
        prefs().edit().putBoolean("isFirstTime", false).putString("GSplash", "splash-unit").apply();
        SplashPageActivity splash = launch(SplashPageActivity.class);
        AppOpenManager manager = ApplicationClass.appOpenManager;
        idleFor(0);
        assertTrue(manager.isAdAvailable());
        assertSame(splash, manager.currentActivity);
        AppOpenAd firstAd = manager.appOpenAd;

        // The stub ad reports shown and dismissed at once, so after the delay the flag is false
        // again and a new ad has replaced the first one.
        idleFor(7000);
        assertFalse(AppOpenManager.isShowingAd);
        opened(SkipPageActivity.class);
        assertTrue(splash.isFinishing());
        assertNotNull(manager.appOpenAd);
        assertNotSame(firstAd, manager.appOpenAd);
    }
}
