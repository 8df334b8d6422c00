// Stand-in for Firebase Installations (not served): the instance whose id SplashRunnable generates.
package com.google.firebase.installations;

import java.util.UUID;
import java.util.concurrent.Executor;

import i4.InstallationsResult;
import i4.InstallationsStore;

public final class a_2 {
    /** Guards id generation within the process. */
    public static final Object m = new Object();
    public final com.google.firebase.a_2 a;
    public final InstallationsStore c;
    public final Executor i;
    public InstallationsResult cachedEntry;

    public a_2(com.google.firebase.a_2 app, Executor executor) {
        a = app;
        c = new InstallationsStore(app.a);
        i = executor;
    }

    /** A new installation id. */
    public String g(InstallationsResult entry) {
        return UUID.randomUUID().toString();
    }

    /** Keeps the entry as the cached one. */
    public synchronized void j(InstallationsResult entry) {
        cachedEntry = entry;
    }
}
