/*
 * Single-method callback that delivers an int value.
 */
package app.net.callback;

public interface IntCallback {
    void onValue(int value);
}
