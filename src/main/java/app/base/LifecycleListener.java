/*
 * Extends Listener with start and stop hooks and a callback carrying a message and success flag.
 */
package app.base;

import app.callback2.Listener;

public interface LifecycleListener extends Listener {
    void onStart2();
    void onStop2();
    void notifyResult(String message, boolean isSuccess);
}
