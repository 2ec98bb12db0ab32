/*
 * Single-method interface, so a lambda can implement it to receive integer progress updates.
 */
package app.util10;

public interface ProgressListener {
    void onProgress(int progress);
}
