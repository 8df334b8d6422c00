// Stand-in for the Firebase Realtime Database client (not served): why a read failed.
package m3;

public final class ConfigError {
    public final String message;

    public ConfigError(String message) {
        this.message = message;
    }
}
