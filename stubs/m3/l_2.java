// Stand-in for the Firebase Realtime Database client (not served): gives a registration to the repo.
package m3;

import r3.g_2;

public final class l_2 implements Runnable {
    public final m_2 reference;
    public final g_2 registration;

    public l_2(m_2 reference, g_2 registration) {
        this.reference = reference;
        this.registration = registration;
    }

    @Override
    public void run() {
        reference.a.register(registration);
    }
}
