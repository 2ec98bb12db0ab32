/*
 * Callback contract that reports state changes as the integer codes 0 to 5 defined here, plus
 * events described by category, action and label.
 */
package app.permission;

public interface StatusListener {
    int STATE_IDLE = 0;
    int STATE_LOADING = 1;
    int STATE_SUCCESS = 2;
    int STATE_FAILED = 3;
    int STATE_CANCELLED = 4;
    int STATE_TIMEOUT = 5;

    void onStateChanged(int state);

    void onEvent(String category, String action, String label);
}
