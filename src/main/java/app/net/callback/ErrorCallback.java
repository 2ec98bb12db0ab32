/*
 * Callback that gets typed data on success, or an integer code and message through error.
 */
package app.net.callback;

public interface ErrorCallback<T> {
    void onSuccess(T data);
    void error(int code, String message);
}
