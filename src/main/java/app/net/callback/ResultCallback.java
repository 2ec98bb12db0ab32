/*
 * Callback that gets typed data on success, or an integer code and message on error.
 */
package app.net.callback;

public interface ResultCallback<T> {
    void onSuccess(T data);
    void onError(int code, String message);
}
