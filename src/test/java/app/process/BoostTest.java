package app.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The memory boost (CleanerManager, CleanerFactory and their cleaners; no screen of the app calls
 * them, so no test reaches them from the home screen). On this Android the cleaner reads app usage,
 * whose service it looks up under a hidden name (UsageStatsCleaner.java:26): its scan stops there,
 * so nothing here asserts what it finds or stops. The manager's start with a context stops at the
 * memory service's hidden name (MemoryUtils.java:14, read at CleanerManager.java:51) and is left out.
 */
@RunWith(RobolectricTestRunner.class)
public class BoostTest {

    @Test
    public void cleanerForThisAndroidReportsItsRunOnTheMainThread() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        BaseCleaner cleaner = CleanerFactory.create(context, new BaseCleaner.CleanListener() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onProgress(String packageName, long size, long total) {
                events.add(packageName);
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }
        });
        assertTrue(cleaner instanceof UsageStatsCleaner);

        cleaner.run();
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The run tells onStart before its scan and onFinish after it, and no cancel, as it went on to the end.
        assertEquals("start", events.get(0));
        assertEquals("finish", events.get(events.size() - 1));
        assertFalse(events.contains("cancel"));
    }

    @Test
    public void managerWithoutContextReportsAtOnce() {
        List<String> events = new ArrayList<>();
        new CleanerManager().start(null, null, new BaseCleaner.CleanListener() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onProgress(String packageName, long size, long total) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onCancel() {
            }
        });
        assertEquals("[start]", events.toString());
    }
}
