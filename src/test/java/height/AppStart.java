/*
 * Repeats the app's start for the height tests: it initializes MMKV, opens the history database
 * and registers the SDK info service, then returns the application.
 */
package height;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import app.account.SdkInfoProvider;
import app.config6.SdkInfo;
import app.config6.SdkManager;
import app.core.HistoryRepository;
import start.Screens;

/**
 * What the app's start does before these screens open (MgApplication and ModuleApplication, which
 * the manifest does not name yet): the key-value store, the history database and the SDK info
 * service. Plus (Screens) waiting for background work.
 */
final class AppStart extends Screens {
    private AppStart() {
    }

    static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        HistoryRepository.getInstance().initDatabase(app);
        // Registration happens only while no SdkInfo is present, so calling start() in later tests
        // leaves the first provider in place.
        if (SdkManager.getSdkInfo() == null) {
            SdkManager.getInstance().registerService(SdkInfo.class, new SdkInfoProvider());
        }
        return app;
    }
}
