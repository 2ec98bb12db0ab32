/*
 * Callback with a single method that receives the new on or off state.
 */
package app.config5;

public interface ToggleListener {
    void onToggle(boolean on);
}
