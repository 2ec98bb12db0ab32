/*
 * Callback contract for start, stop, failure with a message, and state changes carrying an
 * AdConfig.
 */
package app.callback2;

import app.config.AdConfig;

public interface Listener {
    void onFailed(String str);

    void onStart();

    void onStateChanged(AdConfig adConfig);

    void onStop();
}
