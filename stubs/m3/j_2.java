// Stand-in for the Firebase Realtime Database client (not served): a listener for one result only.
package m3;

import androidx.appcompat.widget.z_2;

public final class j_2 implements ConfigCallback {
    public final m_2 reference;
    public final ConfigCallback listener;
    private boolean done;

    public j_2(m_2 reference, ConfigCallback listener) {
        this.reference = reference;
        this.listener = listener;
    }

    @Override
    public void onConfigFetched(z_2 snapshot) {
        if (takeOut()) {
            listener.onConfigFetched(snapshot);
        }
    }

    @Override
    public void onConfigFailed(ConfigError error) {
        if (takeOut()) {
            listener.onConfigFailed(error);
        }
    }

    /** True the first time: the registration is taken out, so later results are dropped. */
    private boolean takeOut() {
        if (done) {
            return false;
        }
        done = true;
        reference.remove(this);
        return true;
    }
}
