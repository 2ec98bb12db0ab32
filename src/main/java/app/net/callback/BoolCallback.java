/*
 * Single-method callback that reports as a boolean whether an operation succeeded.
 */
package app.net.callback;

public interface BoolCallback {
    void onResult(boolean success);
}
