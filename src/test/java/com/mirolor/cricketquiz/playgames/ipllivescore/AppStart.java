/*
 * Boots the launcher activity under Robolectric and lets the main looper run eight seconds of
 * queued work, so the splash starts its next page. It then builds that page and prints its view
 * tree. describe walks the tree depth first, printing the resource name of each view that has an
 * id, along with any TextView text.
 */
package com.mirolor.cricketquiz.playgames.ipllivescore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a phone would, here on Robolectric, and prints the page that shows after the
 * splash. Not part of the test run: see the README for its command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Picasso gets its context from this provider, so it is registered before any page loads
        // an image.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.mirolor.cricketquiz.playgames.ipllivescore.com.squareup.picasso");
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(activityOf(launcher), launcher).setup().get();
        // Only work posted within eight seconds runs; if the splash starts nothing in that time,
        // next is null and activityOf throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(activityOf(next), next).setup().get();
        StringBuilder out = new StringBuilder("Showing " + shown.getClass().getSimpleName() + ":");
        describe(shown.findViewById(android.R.id.content), out);
        System.out.println(out);
    }

    private static Class<? extends Activity> activityOf(Intent intent) throws ClassNotFoundException {
        // Needs an explicit intent; asSubclass throws ClassCastException if the named class is not
        // an Activity.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static void describe(View view, StringBuilder out) {
        if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
            // A TextView with id title and text Hi adds a line reading title "Hi"; the text of a
            // view without an id joins the previous line.
            out.append("\n  ").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
