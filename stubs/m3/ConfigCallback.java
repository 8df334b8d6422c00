// Stand-in for the Firebase Realtime Database client (not served): a node's value or the failure.
package m3;

import androidx.appcompat.widget.z_2;

public interface ConfigCallback {
    void onConfigFetched(z_2 snapshot);

    void onConfigFailed(ConfigError error);
}
