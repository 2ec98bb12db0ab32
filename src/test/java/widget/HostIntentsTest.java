/*
 * Checks three host-side entries: a time-changed broadcast leads to exactly one more event:time
 * entry in AppServer's recorded events, and IdleService resolves, starts and returns null from
 * onBind. A cache file is also shared through two FileProvider authorities, whose content URIs
 * must report its type, name and size. The app server is started once before the tests, and the
 * counts are read from AppServer.STATE.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import server.AppServer;
import zaltavo.raaqlmilfm2.oflxh9.bgl2.IdleService;

/**
 * What the host sends. A clock change broadcast makes the receiver ask the app's server for
 * its time; the service starts on its intent; a file is shared through each of the app's file
 * providers and the receiving side reads its name and size through the content resolver.
 */
@RunWith(RobolectricTestRunner.class)
public class HostIntentsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Test
    public void clockChangeBroadcastAsksTheServerForItsTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Takes the count first, so the check measures only the calls this broadcast causes,
        // whatever STATE already holds.
        int before = timeCalls();
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        // WaitFor pumps the looper in step with real time until the count grows; the next
        // assertion then demands exactly one more, so a broadcast that asked twice fails.
        Host.waitFor(() -> timeCalls() > before);
        assertEquals(before + 1, timeCalls());
    }

    /**
     * Counts exact matches only, so an event string with anything around event:time is not
     * counted.
     */
    private static int timeCalls() {
        int n = 0;
        for (String event : AppServer.STATE.events()) {
            if (event.equals("event:time")) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void serviceStartsOnItsIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, IdleService.class);
        // ResolveService returns null when the manifest declares no matching service, so this
        // proves the declaration before the start.
        assertNotNull(app.getPackageManager().resolveService(intent, 0));
        app.startService(intent);
        // In Robolectric startService only records the intent; the service itself is built by
        // buildService below, where create and then startCommand (flags 0, startId 1) run its
        // lifecycle.
        assertEquals(intent, shadowOf(app).getNextStartedService());
        ServiceController<IdleService> service = Robolectric.buildService(IdleService.class, intent).create().startCommand(0, 1);
        // A null binder means the service can be started but not bound.
        assertEquals(null, service.get().onBind(intent));
    }

    @Test
    public void filesAreSharedThroughBothProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The file sits in the cache directory, so each provider's paths must cover it, or
        // getUriForFile throws IllegalArgumentException.
        File file = new File(app.getCacheDir(), "shared.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("shared text".getBytes(StandardCharsets.UTF_8));
        }
        // The same file goes through both authorities, so both providers must be declared and must
        // resolve their own URIs.
        for (String authority : new String[]{"com.newscan.clearvision.provider", "com.newscan.clearvision.adsdk.provider"}) {
            Uri uri = FileProvider.getUriForFile(app, authority, file);
            assertEquals("content", uri.getScheme());
            assertEquals(authority, uri.getAuthority());
            // FileProvider derives text/plain from the .txt extension of the file name.
            assertEquals("text/plain", app.getContentResolver().getType(uri));
            try (Cursor row = app.getContentResolver().query(uri, null, null, null, null)) {
                assertTrue(row.moveToFirst());
                assertEquals("shared.txt", row.getString(row.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
                // SIZE must equal the file's length: 11 bytes for "shared text" in UTF-8.
                assertEquals(file.length(), row.getLong(row.getColumnIndexOrThrow(OpenableColumns.SIZE)));
            }
        }
    }
}
