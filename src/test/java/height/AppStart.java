package height;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.account.SdkInfoProvider;
import app.config6.SdkInfo;
import app.config6.SdkManager;
import app.core.HistoryRepository;

/**
 * What the app's start does before these screens open (MgApplication and ModuleApplication, which
 * the manifest does not name yet): the key-value store, the history database and the SDK info
 * service. Plus the looper and intent steps the tests share.
 */
final class AppStart {
    private AppStart() {
    }

    static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        HistoryRepository.getInstance().initDatabase(app);
        if (SdkManager.getSdkInfo() == null) {
            SdkManager.getInstance().registerService(SdkInfo.class, new SdkInfoProvider());
        }
        return app;
    }

    /** Taps a view, then runs the main looper a second on, past the buttons' double-tap guard. */
    static void tap(Activity page, int id) {
        page.findViewById(id).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The screen the page started next, which must be of the expected class. */
    static Intent next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + ", started " + intent);
        }
        return intent;
    }

    /** Runs the main looper while background work (threads, the app server) finishes. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    /** The text of the latest toast, as the user reads it (utilcode's toasts carry it in their view). */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
