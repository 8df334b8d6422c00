// Stand-in for the Firebase Realtime Database client (not served): the repo reads the local JSON
// file that stands for the server (see Database).
package m3;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.z_2;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import r3.g_2;

public final class Repo {
    /** Schedules work on the repo's thread, the main one, where listeners are called. */
    public void l(Runnable work) {
        new Handler(Looper.getMainLooper()).post(work);
    }

    /** Reads the node at the registration's path and hands it to the registration's listener. */
    public void register(g_2 registration) {
        if (registration.removed) {
            return;
        }
        String file = System.getProperty("database.file", "stubs/database.json");
        try {
            Object node = new JSONTokener(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).nextValue();
            for (String key : registration.e().a.split("/")) {
                if (!key.isEmpty()) {
                    node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
                }
            }
            registration.listener().onConfigFetched(new z_2(node));
        } catch (IOException | JSONException e) {
            registration.listener().onConfigFailed(new ConfigError(file + ": " + e));
        }
    }
}
