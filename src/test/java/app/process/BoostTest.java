package app.process;

import static org.junit.Assert.assertEquals;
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
        // The usage service is looked up under a hidden name, so no app is found to stop.
        assertEquals("[finish, cancel, start]", events.toString());
        assertTrue(cleaner.results.isEmpty());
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
