/*
 * Opens a game or score link chosen by a game type. The URL comes from shared preferences. If the
 * Custom Tabs service of the hard-coded browser package can be bound, the link opens there as a
 * tinted Custom Tab. Otherwise, or if that launch finds no handler, WebviewActivity starts with
 * the game type and code as extras.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.core.content.ContextCompat;

import com.mirolor.cricketquiz.playgames.ipllivescore.R;
import com.mirolor.cricketquiz.playgames.ipllivescore.activities.WebviewActivity;

public class GameLinkLauncher {

    public static void openGameLink(Context context, String gameType, String gameCode) {
        // A type other than the two cases leaves url empty. The live score link also defaults to
        // empty, so Uri.parse can receive an empty string.
        String url = "";
        switch (gameType) {
            case "Qureka":
                AdPrefs.prefs = context.getSharedPreferences("IPL_2021_SZone", Context.MODE_PRIVATE);
                url = AdPrefs.prefs.getString("QurekaLink","https://178.win.qureka.com/");
                break;
            case "Live Score":
                AdPrefs.prefs = context.getSharedPreferences("IPL_2021_SZone", Context.MODE_PRIVATE);
                url = AdPrefs.prefs.getString("CricketLink","");
                break;
        }
        TabsConnection tabsConnection = new TabsConnection();

        // Probe whether Chrome's Custom Tabs service can be bound
        boolean isInstalled = CustomTabsClient.bindCustomTabsService(context, "com.android.chrome", tabsConnection);

        // Unbinds right after the probe, so the connection only tests whether binding succeeds,
        // and isInstalled keeps that result.
        context.unbindService(tabsConnection);

        if (isInstalled) {
            Intent tabIntent = new Intent("android.intent.action.VIEW");
            tabIntent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);

            // OR-ing 0xFF000000 forces full alpha so the toolbar color is opaque. The secondary
            // color keeps the resource's own alpha.
            Integer colorInt = 0xFF000000 | ContextCompat.getColor(context, R.color.dark_blue);

            Integer secondaryColor = ContextCompat.getColor(context, R.color.dark_blue);
            // A VIEW intent is treated as a Custom Tab only when the session extra is present, so
            // a null binder is added when no session exists.
            if (!tabIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                tabIntent.putExtras(bundle);
            }
            tabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Bundle colorBundle = new Bundle();
            if (colorInt != null) {
                colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt);
            }
            if (secondaryColor != null) {
                colorBundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryColor);
            }
            if (colorInt != null) {
                colorBundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", colorInt);
            }
            tabIntent.putExtras(colorBundle);
            tabIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE",0);
            tabIntent.setData(Uri.parse(url));
            // Pinning the package sends the intent only to the probed browser, so an absent
            // handler surfaces as ActivityNotFoundException below.
            tabIntent.setPackage("com.android.chrome");
            try {
                context.startActivity(tabIntent, null);
            } catch (ActivityNotFoundException unused) {
                Intent webViewIntent = new Intent(context, WebviewActivity.class);
                webViewIntent.putExtra("gameCode", gameCode);
                webViewIntent.putExtra("gameType", gameType);
                context.startActivity(webViewIntent);
            }
        } else {
            Intent webViewIntent = new Intent(context, WebviewActivity.class);
            webViewIntent.putExtra("gameCode", gameCode);
            webViewIntent.putExtra("gameType", gameType);
            context.startActivity(webViewIntent);
        }
    }
}
