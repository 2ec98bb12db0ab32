/*
 * Two outcomes: onSuccess carries any result, onError a text message.
 */
package app.bridge;

/**
 * Answers a JS bridge call back to the page.
 */
public interface MessageCallback {
    void onSuccess(Object data);

    void onError(String message);
}
