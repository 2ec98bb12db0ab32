/*
 * Callback that receives a float progress value; AngleDialView2 reports its dial angle through it.
 */
package app.callback;

public interface ProgressListener {

    void onProgress(float progress);
}
