// Stand-in for two Firebase types (not served) that the shipped app calls by one shrunk name: the
// Realtime Database's snapshot of a node, and the Installations' cross-process file lock.
package androidx.appcompat.widget;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public final class z_2 {
    private final Object value;
    private final FileChannel channel;
    private final FileLock lock;

    public z_2(Object value) {
        this(value, null, null);
    }

    private z_2(Object value, FileChannel channel, FileLock lock) {
        this.value = value;
        this.channel = channel;
        this.lock = lock;
    }

    /** The snapshot of a child node, empty when there is none. */
    public z_2 h(String child) {
        return new z_2(value instanceof JSONObject ? ((JSONObject) value).opt(child) : null);
    }

    /** The node's value as that type, null when the node is empty; numbers convert to Long. */
    public <T> T l(Class<T> type) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (type == Long.class && value instanceof Number) {
            return type.cast(((Number) value).longValue());
        }
        return type.cast(value);
    }

    /** Locks the app's file of that name across processes; null when it cannot. */
    public static z_2 a(Context context, String name) {
        try {
            FileChannel channel = new RandomAccessFile(new File(context.getFilesDir(), name), "rw").getChannel();
            return new z_2(null, channel, channel.lock());
        } catch (IOException | Error e) {
            return null;
        }
    }

    /** Releases the file lock. */
    public void m() {
        try {
            lock.release();
            channel.close();
        } catch (IOException ignored) {
        }
    }
}
