// Stand-in for the Firebase Realtime Database client (not served): the registrations, listed by key.
package r3;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import m3.ConfigCallback;

public final class r0_2 {
    public static final r0_2 b = new r0_2();
    public final Map<g_2, List<g_2>> a = new HashMap<>();

    /** Takes every registration of that listener out of the lists. */
    public void remove(ConfigCallback listener) {
        synchronized (a) {
            for (Iterator<List<g_2>> lists = a.values().iterator(); lists.hasNext(); ) {
                List<g_2> list = lists.next();
                for (g_2 registration : list) {
                    registration.removed |= registration.listener() == listener;
                }
                list.removeIf(registration -> registration.removed);
                if (list.isEmpty()) {
                    lists.remove();
                }
            }
        }
    }
}
