/*
 * Exercises the cleaner library's junk screen and its clean call. The first test starts
 * QfqJunkActivity from a bare activity and waits for the scan total to read zero bytes. It then
 * writes a 2048-byte file under external storage and expects the clean to report start and then
 * finish and to delete the file. The second test passes null paths and expects only a finish.
 */
package app.junk.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core3.AdSdkManager;
import qlib.core.system.junk.activity.QfqJunkActivity;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {

    /**
     * Polls up to 100 times, each a 20 ms real sleep plus a main-looper idle, so about 2 s; it
     * returns quietly on timeout, and the caller's assertion then shows the events seen.
     */
    private static void waitFor(List<String> events, String last) throws InterruptedException {
        for (int i = 0; i < 100 && !events.contains(last); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void junkScreenShowsTheScanTotalAndTheCleanDeletesThePaths() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the junk screen through the library's manager, which starts QfqJunkActivity from
        // host.
        AdSdkManager.getInstance().startJunkClean(host, host.getPackageName(), 1, "", 0);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(QfqJunkActivity.class.getName(), started.getComponent().getClassName());

        QfqJunkActivity junk = Robolectric.buildActivity(QfqJunkActivity.class, started).setup().get();
        // The total is shown in the first child of the content view.
        TextView text = (TextView) ((ViewGroup) junk.findViewById(android.R.id.content)).getChildAt(0);
        // The expected text is zero bytes as Formatter writes it for this context.
        String total = Formatter.formatFileSize(junk, 0);
        // Polls the same way as waitFor, until the scan's text matches the expected total.
        for (int i = 0; i < 100 && !total.equals(text.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only this app is installed, and its own cache is never counted.
        assertEquals(total, text.getText().toString());

        File dir = new File(Environment.getExternalStorageDirectory(), "game/cache");
        // mkdirs returns false when the directory already exists, so this also checks that the
        // directory is new.
        assertTrue(dir.mkdirs());
        File file = new File(dir, "thumb.tmp");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        List<String> events = new ArrayList<>();
        // Cleans the one directory path; the callbacks are recorded in order.
        AdSdkManager.getInstance().loadAds(Collections.singletonList(dir.getPath()), new CleanListener() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        waitFor(events, "finish");
        assertEquals("[start, finish]", events.toString());
        // The file must be gone once finish has been reported.
        assertFalse(file.exists());
    }

    @Test
    public void cleanWithoutPathsOnlyFinishes() throws Exception {
        List<String> events = new ArrayList<>();
        // With a null path list, the clean reports finish without a start.
        AdSdkManager.getInstance().loadAds(null, new CleanListener() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        waitFor(events, "finish");
        assertEquals("[finish]", events.toString());
    }
}
