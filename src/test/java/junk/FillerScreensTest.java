/*
 * Opens every activity the manifest lists whose class name starts with "junk", and checks that
 * each sets up without finishing and with exactly one view under android.R.id.content. Failures
 * are gathered by name so that one run lists them all, and the number of such screens must be
 * 1477.
 */
package junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void everyFillerScreenOpensWithItsLayout() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // Collects names instead of failing at once, so every screen is tried.
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (ActivityInfo info : activities) {
            if (!info.name.startsWith("junk")) {
                continue;
            }
            count++;
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            Activity activity = controller.get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // One child under content is what a single setContentView leaves; a screen that is
            // already finishing fails too.
            if (activity.isFinishing() || content.getChildCount() != 1) {
                failed.add(info.name);
            }
            // Each screen is torn down before the next one is built.
            controller.pause().stop().destroy();
        }
        // Checked before the failure list, so a manifest that matches no screens cannot pass with
        // an empty list.
        assertEquals(1477, count);
        assertTrue("screens without their layout: " + failed, failed.isEmpty());
    }
}
