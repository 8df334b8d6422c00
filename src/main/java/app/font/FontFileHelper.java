/*
 * Copies font data into cache files and maps font files into memory. copyRawResource opens a raw
 * resource and passes the stream to writeStreamToFile, which closes only its own output, so the
 * caller closes the source. createTempFontFile reserves a new empty file under the cache
 * directory. mapFontFile maps a content URI read-only. The static methods share no state.
 */
package app.font;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class FontFileHelper {
    /**
     * Returns writeStreamToFile's result; the raw stream is closed here in finally because
     * writeStreamToFile never closes its source, and a close failure is ignored.
     */
    public static boolean copyRawResource(File file, Resources resources, int resId) {
        InputStream rawStream = null;
        try {
            rawStream = resources.openRawResource(resId);
            return writeStreamToFile(file, rawStream);
        } finally {
            if (rawStream != null) {
                try {
                    rawStream.close();
                } catch (IOException ignored) {}
            }
        }
    }

    public static boolean writeStreamToFile(File file, InputStream source) {
        // Lets the calling thread, including the main thread, write to disk without a StrictMode
        // violation; the previous policy is kept so it can be restored in finally.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        FileOutputStream output = null;

        try {
            // Passing false truncates any existing content instead of appending, so a reused temp
            // file holds only the new bytes.
            output = new FileOutputStream(file, false);

            byte[] buffer = new byte[1024];
            int count;
            while ((count = source.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            return true;
        } catch (IOException e) {
            e.getMessage();
            // Any IOException while reading or writing yields false; bytes written before the
            // failure stay in the file.
            return false;
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {}
            }
            // Restores the caller's thread policy on every path, success or failure.
            StrictMode.setThreadPolicy(policy);
        }
    }

    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }

        // Process and thread ids keep concurrent callers from competing for the same names, e.g.
        // pid 1234 and tid 5678 give ".font1234-5678-0", then "-1", and so on.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";

        // Tries up to 100 numbered names until one can be created
        for (int i = 0; i < 100; i++) {
            File candidate = new File(cacheDir, prefix + i);
            try {
                // createNewFile returns false when the name already exists, and an IOException
                // also moves on to the next index.
                if (candidate.createNewFile()) {
                    return candidate;
                }
            } catch (IOException ignored) {}
        }
        // Null means the cache directory held all 100 names or none could be created.
        return null;
    }

    /**
     * Returns null when the resolver gives no descriptor or any IOException occurs; both resources
     * are closed on return.
     */
    public static ByteBuffer mapFontFile(Context context, CancellationSignal signal, Uri uri) {
        try (ParcelFileDescriptor parcelFd = context.getContentResolver().openFileDescriptor(uri, "r", signal)) {
            if (parcelFd == null) return null;

            // Maps the whole file read-only into memory
            try (FileInputStream inputStream = new FileInputStream(parcelFd.getFileDescriptor())) {
                FileChannel channel = inputStream.getChannel();
                long size = channel.size();
                // A mapped buffer stays valid after its channel and descriptor are closed, so the
                // returned buffer can still be read.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException e) {
            return null;
        }
    }
}
