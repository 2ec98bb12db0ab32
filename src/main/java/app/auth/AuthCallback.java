/*
 * Receives AuthFlow verification outcomes and decides whether to retry or cancel.
 */
package app.auth;

public interface AuthCallback {

    void onRetry(String sceneToken);

    void onError(String errorMessage);

    void onFailure(String errorMessage);

    boolean isRetryable();

    boolean onCancel();
}
