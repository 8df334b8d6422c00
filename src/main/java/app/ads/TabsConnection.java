/*
 * GameLinkLauncher binds and then unbinds this connection to probe whether the Custom Tabs service
 * can be bound. Both handlers do nothing.
 */
package app.ads;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

public class TabsConnection extends CustomTabsServiceConnection {

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
