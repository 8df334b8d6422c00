// Stand-in for the Firebase app (not served): what the Installations stand-in reads of it.
package com.google.firebase;

import android.content.Context;

public final class a_2 {
    public final Context a;

    public a_2(Context context) {
        a = context;
    }

    /** The app must have a context to keep its files in. */
    public void a() {
        if (a == null) {
            throw new IllegalStateException("Firebase app has no context");
        }
    }
}
