/*
 * Receives the WindowInsetsInfo that AbstractStatusBarController builds for a non-null callback.
 */
package app.statusbar;

public interface InsetsCallback {

    void onInsetsReady(WindowInsetsInfo info);
}
