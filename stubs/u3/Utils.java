// Stand-in for the Firebase Realtime Database client's utilities (not served).
package u3;

public final class Utils {
    public static final char[] chars = "0123456789abcdef".toCharArray();

    private Utils() {}
}
