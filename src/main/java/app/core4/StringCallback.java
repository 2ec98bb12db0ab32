/*
 * Callback with one method for a string result and one for an error string.
 */
package app.core4;

public interface StringCallback {
    void onResult(String str);

    void onError(String str);
}
