/*
 * Implemented by the caller to receive a step's outcome in one call.
 */
package app.measure;

/**
 * Result of a withdrawal step: whether it succeeded, its state code and message.
 */
public interface AdReporter {
    void onResult(boolean success, int code, String message);
}
