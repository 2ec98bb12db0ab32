/*
 * Callback with no-argument success and error methods and no payload.
 */
package app.net.callback;

public interface SimpleCallback {
    void success();
    void error();
}
