/*
 * Listener that SessionManager calls once an AppConfig is available, either from the cache or
 * after a fetch.
 */
package app.session;

import app.core.main.config.AppConfig;

public interface SessionCallback {
    void onConfigLoaded(AppConfig config);
}
