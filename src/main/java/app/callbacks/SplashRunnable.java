/*
 * Runnable with two jobs chosen by its constructor. Built from the splash activity (kind 0), it
 * shows an app-open ad or moves on to the skip page. Built from a Firebase installations object
 * (kind 1), it reads the stored installation entry, creates and saves a new id when the entry
 * needs one, then passes the entry on and queues an InstallationsTask.
 */
package app.callbacks;

import androidx.appcompat.widget.z_2;

import com.mirolor.cricketquiz.playgames.ipllivescore.activities.SplashPageActivity;
import com.mirolor.cricketquiz.playgames.ipllivescore.classes.AppOpenManager;
import com.mirolor.cricketquiz.playgames.ipllivescore.classes.ApplicationClass;

import g4.InstallationsTask;
import i4.InstallationsConfig;
import i4.InstallationsResult;
import i4.InstallationsStore;
import app.ads.SplashAdCallback;

public final class SplashRunnable implements Runnable {
    /**
     * Holds either a SplashPageActivity or an installations object; kind records which one, so the
     * cast in each method matches the constructor that was used.
     */
    public final Object target;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                showAppOpenAdOrContinue();
                return;
            default:
                generateId();
        }
    }

    public SplashRunnable(SplashPageActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public SplashRunnable(com.google.firebase.installations.a_2 installations) {
        this.kind = 1;
        this.target = installations;
    }

    void showAppOpenAdOrContinue() {
        SplashPageActivity activity = (SplashPageActivity) target;
        // With no ad ready, the splash moves straight to the skip page.
        if (ApplicationClass.appOpenManager.isAdAvailable()) {
            AppOpenManager manager = ApplicationClass.appOpenManager;
            // If the ad is already showing, a new one is loaded instead. openSkipPage is not
            // called on this path, so the splash waits for the ad callback.
            if (!AppOpenManager.isShowingAd && manager.isAdAvailable()) {
                // SplashAdCallback receives both the manager and the splash activity, and the ad
                // is shown on the manager's current activity rather than on the splash passed
                // here.
                SplashAdCallback callback = new SplashAdCallback(manager, activity);
                manager.appOpenAd.setFullScreenContentCallback(callback);
                manager.appOpenAd.show(manager.currentActivity);
            } else {
                manager.fetchAd();
            }
        } else {
            activity.openSkipPage();
        }
    }

    void generateId() {
        com.google.firebase.installations.a_2 installations = (com.google.firebase.installations.a_2) target;
        InstallationsResult entry;
        // Guarded by an in-process monitor and a cross-process file lock.
        synchronized (com.google.firebase.installations.a_2.m) {
            com.google.firebase.a_2 app = installations.a;
            app.a();
            z_2 lock = z_2.a(app.a, "generatefid.lock");
            try {
                entry = installations.c.read();
                // A new id is made and saved with status UNREGISTERED only when the entry asks for
                // one; otherwise the entry is used as read.
                if (entry.shouldGenerateId()) {
                    String id = installations.g(entry);
                    InstallationsStore store = installations.c;
                    InstallationsConfig.Builder builder = entry.toBuilder();
                    builder.id = id;
                    builder.setStatus(InstallationsStore.Status.UNREGISTERED);
                    entry = builder.build();
                    store.save(entry);
                }
            } finally {
                // The file lock is released even when reading or saving throws, so it is never
                // left held.
                if (lock != null) {
                    lock.m();
                }
            }
        }
        // These calls run after the monitor is released, with the entry either as read or as just
        // saved, and the task is queued on the installations executor with false as its flag.
        installations.j(entry);
        installations.i.execute(new InstallationsTask(installations, false));
    }
}
