/*
 * Receives the result of a request: the response body on success, or a status code, message and
 * body on failure.
 */
package app.net2;

public interface Callback2 {
    void onSuccess(String responseBody);

    void onError(int statusCode, String message, String responseBody);
}
