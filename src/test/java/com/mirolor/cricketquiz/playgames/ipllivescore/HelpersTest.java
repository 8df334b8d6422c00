/*
 * Tests the helpers used outside the page flow: GameLinkLauncher choosing a custom tab or the
 * in-app WebviewActivity, WebviewActivity's loading, error and back handling, FontFileHelper's
 * file copies and mapping, TintHelper's tint checks and SwipeDismissDelegate's slide-off. Each
 * test starts from AppTest's cleared ad state and the shared preferences.
 */
package com.mirolor.cricketquiz.playgames.ipllivescore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.mirolor.cricketquiz.playgames.ipllivescore.activities.WebviewActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.GameLinkLauncher;
import app.colors.TintHelper;
import app.font.FontFileHelper;
import app.swipe.SwipeDismissDelegate;

public class HelpersTest extends AppTest {
    /**
     * The custom tabs service action; declaring it unbindable stops the tab service from binding.
     */
    private static final String TABS = "android.support.customtabs.action.CustomTabsService";

    @Test
    public void gameLinkOpensACustomTabWhenTheTabsServiceBinds() {
        Application app = RuntimeEnvironment.getApplication();
        prefs().edit().putString("CricketLink", "https://score.test/").apply();
        // Live Score reads CricketLink; the empty third argument is the game code.
        GameLinkLauncher.openGameLink(app, "Live Score", "");
        Intent tab = nextStarted();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://score.test/", tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());
        // OR-ing with 0xFF000000 forces full alpha, so 0x00123456 would be compared as 0xFF123456.
        assertEquals(0xFF000000 | app.getColor(R.color.dark_blue), tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        // Runs whatever the bind left queued before the test ends.
        idleFor(0);
    }

    @Test
    public void gameLinkFallsBackToTheWebViewWhenNoTabCanOpen() {
        Application app = RuntimeEnvironment.getApplication();
        // With activity checks on, starting an intent that no activity resolves throws, so the tab
        // cannot open and the launcher falls back.
        shadowOf(app).checkActivities(true);
        GameLinkLauncher.openGameLink(app, "Qureka", "7");
        Intent page = opened(WebviewActivity.class);
        assertEquals("Qureka", page.getStringExtra("gameType"));
        assertEquals("7", page.getStringExtra("gameCode"));

        // Even with the tab service also unbindable, the fallback still opens the web view.
        shadowOf(app).declareActionUnbindable(TABS);
        GameLinkLauncher.openGameLink(app, "Live Score", "8");
        assertEquals("Live Score", opened(WebviewActivity.class).getStringExtra("gameType"));
    }

    private static WebviewActivity webView(String gameType) {
        return launch(WebviewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class).putExtra("gameType", gameType));
    }

    @Test
    public void webViewLoadsTheStoredLinkKeepsLinksInsideAndReportsErrors() {
        prefs().edit().putString("QurekaLink", "https://quiz.test/").apply();
        WebviewActivity page = webView("Qureka");
        // For gameType Qureka the page loads the QurekaLink preference and shows the progress bar
        // until the page finishes.
        assertEquals("https://quiz.test/", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        client.onPageFinished(page.webView, "https://quiz.test/");
        assertEquals(View.GONE, page.progressBar.getVisibility());
        // Returning true, with the URL loaded in the same view, keeps navigation inside the app.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "https://quiz.test/play"));
        assertEquals("https://quiz.test/play", shadowOf(page.webView).getLastLoadedUrl());

        client.onReceivedError(page.webView, -2, "net::ERR_NAME_NOT_RESOLVED", "https://quiz.test/play");
        // The toast joins a fixed prefix with the error description, and a dialog is shown as
        // well.
        assertEquals("Something Went Wrong! net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void webViewBackStepsThroughHistoryThenAsksBeforeLeaving() {
        prefs().edit().putString("CricketLink", "https://score.test/").apply();
        WebviewActivity page = webView("Live Score");
        shadowOf(page.webView).pushEntryToHistory("https://score.test/");
        shadowOf(page.webView).pushEntryToHistory("https://score.test/match");
        page.onBackPressed();
        // With two history entries, back steps to the earlier one instead of leaving.
        assertEquals("https://score.test/", page.webView.getUrl());

        page.onBackPressed();
        // At the first entry, back asks before leaving: negative keeps the page, positive finishes
        // it.
        AlertDialog leave = (AlertDialog) ShadowDialog.getLatestDialog();
        leave.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Dismissal is posted, so the looper runs before the check.
        idleFor(0);
        assertFalse(leave.isShowing());
        assertFalse(page.isFinishing());
        page.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);
        assertTrue(page.isFinishing());
    }

    @Test
    public void fontFilesAreCopiedWrittenCreatedAndMapped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File font = new File(app.getCacheDir(), "font.ttf");
        // A raw resource is only bytes, so a drawable serves as the source, and its bytes must
        // match the copy.
        assertTrue(FontFileHelper.copyRawResource(font, app.getResources(), R.drawable.csk_logo_img));
        try (InputStream raw = app.getResources().openRawResource(R.drawable.csk_logo_img)) {
            assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(font.toPath()));
        }
        assertTrue(FontFileHelper.writeStreamToFile(font, new ByteArrayInputStream("abc".getBytes())));
        // A length of 3 after writing over the larger copy shows the file is truncated, not
        // appended to.
        assertEquals(3, font.length());
        // A directory cannot be opened as a file, so the write reports false.
        assertFalse(FontFileHelper.writeStreamToFile(app.getCacheDir(), new ByteArrayInputStream(new byte[1])));

        File first = FontFileHelper.createTempFontFile(app);
        File second = FontFileHelper.createTempFontFile(app);
        assertTrue(first.getName().startsWith(".font") && first.exists() && second.exists());
        // Each call makes a new file with the .font prefix, so two calls give different files.
        assertNotEquals(first, second);

        ByteBuffer mapped = FontFileHelper.mapFontFile(app, null, Uri.fromFile(font));
        // The whole file is mapped: 3 bytes remain and the first is a; a missing file yields null.
        assertEquals(3, mapped.remaining());
        assertEquals('a', mapped.get());
        assertNull(FontFileHelper.mapFontFile(app, null, Uri.fromFile(new File(app.getCacheDir(), "missing.ttf"))));
    }

    @Test
    public void tintIsKeptOrMadeAndActiveStatesNeedEnabled() {
        // A null tint becomes a list whose default color is 0.
        assertEquals(0, TintHelper.ensureVisibleTint(null).getDefaultColor());
        ColorStateList red = ColorStateList.valueOf(Color.RED);
        assertSame(red, TintHelper.ensureVisibleTint(red));
        int enabled = android.R.attr.state_enabled;
        // Enabled plus pressed, hovered or focused counts in either order; enabled with checked
        // does not count, and neither do active states without enabled.
        assertTrue(TintHelper.hasEnabledActiveState(new int[] {enabled, android.R.attr.state_pressed}));
        assertTrue(TintHelper.hasEnabledActiveState(new int[] {android.R.attr.state_hovered, enabled}));
        assertTrue(TintHelper.hasEnabledActiveState(new int[] {enabled, android.R.attr.state_focused}));
        assertFalse(TintHelper.hasEnabledActiveState(new int[] {enabled, android.R.attr.state_checked}));
        assertFalse(TintHelper.hasEnabledActiveState(new int[] {android.R.attr.state_pressed, android.R.attr.state_focused}));
    }

    private static View laidOut(int layoutDirection) {
        // Fixed per view, so each case can choose LTR or RTL without attaching the view to a
        // window.
        View view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public int getLayoutDirection() {
                return layoutDirection;
            }
        };
        // Laid out 300 px wide, so sliding it off moves its left edge by that width.
        view.layout(0, 0, 300, 50);
        return view;
    }

    @Test
    public void swipeDismissMovesTheViewOffToTheSideItsDirectionNames() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        View startToEnd = laidOut(View.LAYOUT_DIRECTION_LTR);
        // With the default direction, an LTR view ends at left 300 with alpha 0, and an RTL one at
        // -300.
        assertTrue(new SwipeDismissDelegate(behavior).perform(startToEnd, null));
        assertEquals(300, startToEnd.getLeft());
        assertEquals(0f, startToEnd.getAlpha(), 0f);
        View rtl = laidOut(View.LAYOUT_DIRECTION_RTL);
        new SwipeDismissDelegate(behavior).perform(rtl, null);
        assertEquals(-300, rtl.getLeft());

        // END_TO_START flips both: LTR goes to -300 and RTL to 300.
        behavior.swipeDirection = SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START;
        View endToStart = laidOut(View.LAYOUT_DIRECTION_LTR);
        new SwipeDismissDelegate(behavior).perform(endToStart, null);
        assertEquals(-300, endToStart.getLeft());
        View rtlEndToStart = laidOut(View.LAYOUT_DIRECTION_RTL);
        new SwipeDismissDelegate(behavior).perform(rtlEndToStart, null);
        assertEquals(300, rtlEndToStart.getLeft());
    }
}
