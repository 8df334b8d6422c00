/*
 * Drives the pages by clicks and back presses, and checks through the intents they start which
 * page or link opens next. It also covers the interstitial. With no ad loaded, a click opens its
 * target at once and starts a load. A later click shows the loaded ad and holds the action until
 * it closes. The InterTime interval gates the next show. Other tests check how each action name is
 * routed, where the shared native views and banners land, and the team details page. AppTest
 * clears the ad statics before each test, so every test starts with no ad loaded.
 */
package com.mirolor.cricketquiz.playgames.ipllivescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.mirolor.cricketquiz.playgames.ipllivescore.activities.ExitPageActivity;
import com.mirolor.cricketquiz.playgames.ipllivescore.activities.SkipPageActivity;
import com.mirolor.cricketquiz.playgames.ipllivescore.activities.StartPageActivity;
import com.mirolor.cricketquiz.playgames.ipllivescore.activities.TeamDetailsActivity;
import com.mirolor.cricketquiz.playgames.ipllivescore.activities.TeamNameActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads.AdContainers;
import app.ads.AdPrefs;
import app.ads.InterstitialCallback;
import app.ads.NativeAdLoader;

public class PagesTest extends AppTest {
    /**
     * Every game entry point in these tests opens this quiz link.
     */
    private static final String QUIZ = "https://178.win.qureka.com/";

    private static void assertLink(String url) {
        // Pops the next started intent; if a click started nothing, this throws a
        // NullPointerException.
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    private static void assertTeam(Intent intent, String name, int description) {
        assertEquals(name, intent.getStringExtra("TeamName"));
        // The description extra is the resolved string, not its resource id.
        assertEquals(RuntimeEnvironment.getApplication().getString(description), intent.getStringExtra("TeamDesc"));
    }

    @Test
    public void skipPageLeadsToStartPageGameAndExitPage() {
        SkipPageActivity skip = launch(SkipPageActivity.class);
        click(skip, R.id.skipImg);
        opened(StartPageActivity.class);
        click(skip, R.id.bannerIpl);
        assertLink(QUIZ);
        skip.onBackPressed();
        opened(ExitPageActivity.class);
        // Back on the skip page opens the exit page instead of finishing.
        assertFalse(skip.isFinishing());
    }

    @Test
    public void loadedInterstitialIsShownThenRoutesAndTheIntervalHoldsTheNextOne() {
        // An InterstitialTime of 60000 sets a 60 s interval. With no ad loaded, the first click
        // opens the page directly and starts a load, which idleFor(0) completes.
        prefs().edit().putString("GInterstitial", "inter-unit").putLong("InterstitialTime", 60000).apply();
        SkipPageActivity skip = launch(SkipPageActivity.class);
        click(skip, R.id.skipImg);
        opened(StartPageActivity.class);
        idleFor(0);
        assertNotNull(AdContainers.interstitialAd);

        click(skip, R.id.skipImg);
        // The loaded ad is shown instead, so nothing starts until it closes during the next idle;
        // its close routes to the start page and clears the ad.
        assertNull(nextStarted());
        idleFor(0);
        opened(StartPageActivity.class);
        assertNull(AdContainers.interstitialAd);
        // The show was just recorded, so no other ad may be shown within 60 s.
        assertFalse(AdPrefs.canShowInterstitial(skip));

        // Blocked by the interval, the click opens the page directly but still loads an ad; back
        // then goes to the exit page without showing it.
        click(skip, R.id.skipImg);
        opened(StartPageActivity.class);
        idleFor(0);
        assertNotNull(AdContainers.interstitialAd);
        skip.onBackPressed();
        opened(ExitPageActivity.class);
    }

    @Test
    public void intervalDefaultsToTenSecondsSinceTheLastShow() {
        assertTrue(AdPrefs.canShowInterstitial(RuntimeEnvironment.getApplication()));
        // With no InterTime a show is allowed; 4000 ms since the last show is under the 10000 ms
        // default, and 10001 ms is over it.
        prefs().edit().putLong("InterTime", System.currentTimeMillis() - 4000).apply();
        assertFalse(AdPrefs.canShowInterstitial(RuntimeEnvironment.getApplication()));
        prefs().edit().putLong("InterTime", System.currentTimeMillis() - 10001).apply();
        assertTrue(AdPrefs.canShowInterstitial(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void startPageButtons() {
        StartPageActivity start = launch(StartPageActivity.class);
        click(start, R.id.startButton);
        opened(TeamNameActivity.class);
        click(start, R.id.shareButton);
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share text ends with the store link for this package.
        assertEquals("Hey check out IPL Live Score app at: https://play.google.com/store/apps/details?id="
                + start.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        click(start, R.id.rateButton);
        assertLink("https://play.google.com/store/apps/details?id=" + start.getPackageName());
        click(start, R.id.privacyButton);
        assertLink("https://apps.example/privacy-policy/home");
        click(start, R.id.iplGif);
        assertLink(QUIZ);
    }

    @Test
    public void teamListOpensTeamsGamesLiveScoreAndGoesBack() {
        prefs().edit().putString("CricketLink", "https://score.test/").apply();
        TeamNameActivity list = launch(TeamNameActivity.class);
        click(list, R.id.cskCv);
        assertTeam(opened(TeamDetailsActivity.class), "Chennai Super Kings", R.string.csk_disc);
        click(list, R.id.pbksCv);
        assertTeam(opened(TeamDetailsActivity.class), "Punjab Kings", R.string.pbks_disc);
        click(list, R.id.ipl5Cv);
        assertLink(QUIZ);
        click(list, R.id.liveScoreButton);
        assertLink("https://score.test/");
        // The back image finishes the list page rather than opening another.
        click(list, R.id.backImg);
        assertTrue(list.isFinishing());
    }

    @Test
    public void teamListCardsWaitForTheInterstitialToClose() {
        // Only the unit id is stored, so the 10 s default interval applies.
        prefs().edit().putString("GInterstitial", "inter-unit").apply();
        TeamNameActivity list = launch(TeamNameActivity.class);
        click(list, R.id.miCv);
        assertTeam(opened(TeamDetailsActivity.class), "Mumbai Indians", R.string.mi_disc);
        idleFor(0);
        click(list, R.id.miCv);
        // A second click on the same card shows the loaded ad and waits for it to close before
        // opening the team.
        assertNull(nextStarted());
        idleFor(0);
        assertTeam(opened(TeamDetailsActivity.class), "Mumbai Indians", R.string.mi_disc);

        // The show just stored InterTime; removing it lifts the 10 s wait, so the game card can
        // show an ad too.
        prefs().edit().remove("InterTime").apply();
        click(list, R.id.ipl2Cv);
        assertLink(QUIZ);
        idleFor(0);
        click(list, R.id.ipl2Cv);
        assertNull(nextStarted());
        idleFor(0);
        assertLink(QUIZ);
    }

    @Test
    public void interstitialRoutesEveryActionOnceItCloses() {
        prefs().edit().putString("CricketLink", "https://score.test/").apply();
        ExitPageActivity exit = launch(ExitPageActivity.class);
        // Idling lets the exit page's native ad load into the shared view, which the skip page
        // then takes into its own layout.
        idleFor(0);
        SkipPageActivity page = launch(SkipPageActivity.class);
        assertSame(page.nativeAdLayout_skip_page, AdContainers.nativeAdContainer.getParent());

        // Calling the close callback directly routes the action without any ad being shown.
        new InterstitialCallback(new AdContainers(page, "skipAct")).onAdDismissedFullScreenContent();
        opened(StartPageActivity.class);
        // Routing away detaches the shared native view from the skip page.
        assertNull(AdContainers.nativeAdContainer.getParent());
        new InterstitialCallback(new AdContainers(page, "startAct")).onAdDismissedFullScreenContent();
        opened(TeamNameActivity.class);
        new InterstitialCallback(new AdContainers(page, "ExitAct")).onAdDismissedFullScreenContent();
        opened(ExitPageActivity.class);
        new InterstitialCallback(new AdContainers(exit, "game")).onAdDismissedFullScreenContent();
        assertLink(QUIZ);
        new InterstitialCallback(new AdContainers(page, "cricketScore")).onAdDismissedFullScreenContent();
        assertLink("https://score.test/");
        // Each lowercase city key opens that team's details with its name and description.
        String[] keys = {"chennai", "bangalore", "delhi", "kolkata", "rajasthan", "hyderabad", "mumbai", "punjab"};
        String[] names = {"Chennai Super Kings", "Royal Challengers Bangalore", "Delhi Capitals", "Kolkata Knight Riders",
                "Rajasthan Royals", "Sunrisers Hyderabad", "Mumbai Indians", "Punjab Kings"};
        int[] descriptions = {R.string.csk_disc, R.string.rcb_disc, R.string.dc_disc, R.string.kkr_disc,
                R.string.rr_disc, R.string.srh_disc, R.string.mi_disc, R.string.pbks_disc};
        for (int i = 0; i < keys.length; i++) {
            new InterstitialCallback(new AdContainers(page, keys[i])).onAdDismissedFullScreenContent();
            assertTeam(opened(TeamDetailsActivity.class), names[i], descriptions[i]);
        }
        new InterstitialCallback(new AdContainers(page, "unknown")).onAdDismissedFullScreenContent();
        // An action with no route starts nothing.
        assertNull(nextStarted());
    }

    @Test
    public void teamDetailsShowsNameInTeamColourTextLogoAndBanner() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.mirolor.cricketquiz.playgames.ipllivescore.com.squareup.picasso");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailsActivity.class)
                .putExtra("TeamName", "Kolkata Knight Riders").putExtra("TeamDesc", "Plays at Eden Gardens.");
        TeamDetailsActivity team = launch(TeamDetailsActivity.class, intent);
        assertEquals("Kolkata Knight Riders", team.teamName.getText().toString());
        assertEquals(team.getColor(R.color.purple_700), team.teamName.getCurrentTextColor());
        assertEquals("Plays at Eden Gardens.", team.teamDetails.getText().toString());
        // Picasso loads off the main thread, so the test sleeps and idles for up to 50 rounds
        // until its drawable is set.
        for (int i = 0; i < 50 && !team.teamImg.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"); i++) {
            Thread.sleep(20);
            idleFor(100);
        }
        assertEquals("PicassoDrawable", team.teamImg.getDrawable().getClass().getSimpleName());
        // A loaded banner hides the fallback text and shows the frame.
        assertEquals(View.GONE, team.adText.getVisibility());
        assertEquals(View.VISIBLE, team.bannerFrame.getVisibility());
    }

    @Test
    public void unknownTeamKeepsDefaultsAndFailedBannerShowsTheFallbackText() {
        // An empty GBanner id makes the banner fail: the fallback text shows, and the frame is
        // hidden but keeps its space. An unknown team gets no logo.
        prefs().edit().putString("GBanner", "").apply();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailsActivity.class)
                .putExtra("TeamName", "Gujarat Titans").putExtra("TeamDesc", "");
        TeamDetailsActivity team = launch(TeamDetailsActivity.class, intent);
        idleFor(0);
        assertEquals(View.VISIBLE, team.adText.getVisibility());
        assertEquals(View.INVISIBLE, team.bannerFrame.getVisibility());
        assertNull(team.teamImg.getDrawable());
    }

    @Test
    public void exitPageButtonsAndBackWithItsNativeAd() {
        ExitPageActivity first = launch(ExitPageActivity.class);
        View loaded = AdContainers.nativeAdContainer;
        ExitPageActivity exit = launch(ExitPageActivity.class);
        // The second exit page reuses the native view that the first one loaded.
        assertSame(loaded, ((FrameLayout) exit.findViewById(R.id.nativeFL)).getChildAt(0));
        click(exit, R.id.noButton);
        // No finishes the page it is on; yes on the first page finishes that one.
        assertTrue(exit.isFinishing());
        click(first, R.id.yesButton);
        assertTrue(first.isFinishing());
        ExitPageActivity third = launch(ExitPageActivity.class);
        third.onBackPressed();
        assertTrue(third.isFinishing());
    }

    @Test
    public void nativeAdsReachTheirFramesAndTheBannerItsFrame() {
        TeamNameActivity list = launch(TeamNameActivity.class);
        // The banner is placed while the page is created, but the native ads come later: none at 0
        // ms, both by 2000 ms.
        assertTrue(((FrameLayout) list.findViewById(R.id.bannerFl)).getChildAt(0) instanceof AdView);
        idleFor(0);
        assertEquals(0, list.firstAdContainer.getChildCount());
        idleFor(2000);
        assertSame(AdContainers.firstNativeAd, list.firstAdContainer.getChildAt(0));
        assertSame(AdContainers.secondNativeAd, list.secondAdContainer.getChildAt(0));

        ActivityController<StartPageActivity> start = Robolectric.buildActivity(StartPageActivity.class).setup();
        idleFor(0);
        assertNotNull(AdContainers.nativeAdContainer);
        // Pausing and resuming puts the shared native view back into the start page's frame.
        start.pause().resume();
        assertSame(AdContainers.nativeAdContainer, start.get().nativeAdLayout_start_page.getChildAt(0));

        list.finish();
        NativeAd late = new NativeAd();
        new NativeAdLoader(list, 0).onNativeAdLoaded(late);
        // A loader whose activity has finished drops its ad, so ad0 is not replaced.
        assertNotSame(late, AdContainers.ad0);
    }
}
