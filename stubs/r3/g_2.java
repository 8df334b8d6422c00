// Stand-in for the Firebase Realtime Database client (not served): a listener's registration on a query.
package r3;

import m3.ConfigCallback;
import w3.WorkSpec;

public abstract class g_2 {
    /** The manager that lists it. */
    public r0_2 b;
    /** Set once it is listed. */
    public boolean c;
    /** Set once it is taken out: it gets no more results. */
    public boolean removed;

    /** The query it listens to. */
    public abstract WorkSpec e();

    /** The same listener at another query. */
    public abstract g_2 a(WorkSpec spec);

    public abstract ConfigCallback listener();

    /** A registration that was taken out may not be listed again. */
    public void g() {
        if (removed) {
            throw new IllegalStateException("Registration was removed");
        }
    }
}
