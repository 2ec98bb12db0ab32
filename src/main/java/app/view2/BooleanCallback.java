/*
 * Callback that receives a single boolean result through onResult.
 */
package app.view2;

public interface BooleanCallback {
    void onResult(boolean result);
}
