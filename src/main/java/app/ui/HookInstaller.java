/*
 * Both policies detect every check StrictMode offers and only log. A thread policy covers just the
 * calling thread, so install must run on the main thread to watch it.
 */
package app.ui;

import android.app.Application;
import android.os.StrictMode;

/**
 * Debug hooks for beta/test builds: StrictMode reports slow calls on the main thread and leaked
 * resources to the log.
 */
public class HookInstaller {

    public static void install(Application application) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
    }
}
