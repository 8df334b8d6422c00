// Stand-in for Firebase Installations (not served): registering the id with the installations
// server, a sign-in-like service that is not rebuilt, so the task does nothing.
package g4;

import com.google.firebase.installations.a_2;

public final class InstallationsTask implements Runnable {
    public final a_2 installations;
    public final boolean forceRefresh;

    public InstallationsTask(a_2 installations, boolean forceRefresh) {
        this.installations = installations;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
    }
}
