/*
 * Callback contract with one method for a boolean outcome and one for an error message.
 */
package app.config7;

public interface ResultCallback {

    void onResult(boolean success);
    void onError(String errorMessage);
}
