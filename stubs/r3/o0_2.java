// Stand-in for the Firebase Realtime Database client (not served): a value listener's registration.
package r3;

import m3.ConfigCallback;
import m3.Repo;
import w3.WorkSpec;

/**
 * Equality here is by identity; Firebase's value registration compares listener, repo and query.
 */
public final class o0_2 extends g_2 {
    public final Repo repo;
    public final ConfigCallback listener;
    public final WorkSpec spec;

    public o0_2(Repo repo, ConfigCallback listener, WorkSpec spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    @Override
    public WorkSpec e() {
        return spec;
    }

    @Override
    public g_2 a(WorkSpec spec) {
        return new o0_2(repo, listener, spec);
    }

    @Override
    public ConfigCallback listener() {
        return listener;
    }
}
