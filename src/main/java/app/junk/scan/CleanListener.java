/*
 * Callbacks for the clean task, posted to the main thread.
 */
package app.junk.scan;

public interface CleanListener {
    /**
     * Not called when the task gets a null path list.
     */
    void onStart();

    void onFinish();
}
