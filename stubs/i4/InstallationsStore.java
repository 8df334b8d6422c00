// Stand-in for Firebase Installations (not served): keeps the installation entry in a file of the app's.
package i4;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class InstallationsStore {
    public enum Status { NOT_GENERATED, UNREGISTERED }

    private final File file;

    public InstallationsStore(Context context) {
        file = new File(context.getFilesDir(), "installation.json");
    }

    /** The stored entry, or one that asks for an id when none is stored or it cannot be read. */
    public InstallationsResult read() {
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            return new InstallationsResult(json.getString("id"), Status.valueOf(json.getString("status")));
        } catch (IOException | JSONException | IllegalArgumentException e) {
            return new InstallationsResult(null, Status.NOT_GENERATED);
        }
    }

    public void save(InstallationsResult entry) {
        try {
            String json = new JSONObject().put("id", entry.id).put("status", entry.status.name()).toString();
            Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot save the installation entry", e);
        }
    }
}
