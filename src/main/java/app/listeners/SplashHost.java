package app.listeners;

/**
 * The page that waits for the splash app-open ad; SplashAdCallback moves it on once the ad closes.
 */
public interface SplashHost {
}
