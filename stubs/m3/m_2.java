// Stand-in for the Firebase Realtime Database client (not served): a reference to a node.
package m3;

import r3.r0_2;
import w3.QueryParams;

public final class m_2 {
    public final Repo a;
    public final String b;
    public final QueryParams c;

    public m_2(Repo repo, String path, QueryParams params) {
        a = repo;
        b = path;
        c = params;
    }

    /** Takes every registration of that listener out. */
    public void remove(ConfigCallback listener) {
        r0_2.b.remove(listener);
    }
}
