package app.ads;

import android.content.ComponentName;

/**
 * Connection with empty callbacks, used only to probe whether the tabs service binds.
 */
public class TabsConnection extends m.e_2 {

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, m.c_2 client) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
