/*
 * Single-method callback interface that receives one boolean result.
 */
package app.listener;

public interface ResultCallback {
    void onResult(boolean loaded);
}
