/*
 * Drives ShortcutHelper against Robolectric's ShortcutManager. With pinning supported, each of
 * three known ids goes from unpinned to pinned and carries its label, and its intent, passed
 * through the relay, yields a launcher intent with source "shortcut" and that id. With pinning
 * unsupported the helper shows a tip toast instead, and an id outside the three pins nothing.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.newscan.clearvision.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.ShortcutHelper;
import server.AppServer;
import tabs.Tabs;

/**
 * Pinned shortcuts for measure, temperature and count. The launcher pins each with its label
 * and icon; tapping one on the home screen starts the relay, which hands the shortcut's id to the
 * app's launcher (the launcher reads no shortcut id: it opens only what a widget names).
 */
@RunWith(RobolectricTestRunner.class)
public class ShortcutTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Test
    public void pinnedShortcutsCarryTheirLabelAndHandTheirIdToTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        // Pinning support is set explicitly because the helper takes a different path without it,
        // as the second test shows.
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true);
        String[] ids = {"MEASURE_PINNED_SHORTCUT_ID", "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID", "COUNT_PINNED_SHORTCUT_ID"};
        // Labels runs parallel to ids: labels[i] is the short label expected for ids[i].
        int[] labels = {R.string.pub_identify_measure, R.string.pub_identify_temperature_measurement,
                R.string.pub_identify_one_key_to_count};
        for (int i = 0; i < ids.length; i++) {
            // Checked before and after each add, which shows that hasPinnedShortcut reads the
            // state addPinnedShortcut creates.
            assertFalse(ShortcutHelper.getInstance().hasPinnedShortcut(app, ids[i]));
            ShortcutHelper.getInstance().addPinnedShortcut(app, ids[i]);
            assertTrue(ShortcutHelper.getInstance().hasPinnedShortcut(app, ids[i]));
        }
        // Three adds must give exactly three pins, so an extra or doubled shortcut changes the
        // count.
        assertEquals(3, shortcuts.getPinnedShortcuts().size());
        for (ShortcutInfo pinned : shortcuts.getPinnedShortcuts()) {
            // The pinned list is matched by id rather than by position; an id outside the array
            // gives -1, and labels[-1] throws ArrayIndexOutOfBoundsException.
            int i = java.util.Arrays.asList(ids).indexOf(pinned.getId());
            assertEquals(app.getString(labels[i]), pinned.getShortLabel().toString());
            // The relay is built from the shortcut's own intent, so the test follows the same path
            // as a tap on the home screen.
            Intent home = Host.relay(pinned.getIntent());
            assertEquals("shortcut", home.getStringExtra("source"));
            assertEquals(ids[i], home.getStringExtra("shortcutId"));
        }
    }

    @Test
    public void aLauncherWithoutPinningGetsATipAndAnUnknownIdNothing() {
        Application app = RuntimeEnvironment.getApplication();
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(false);
        ShortcutHelper.getInstance().addPinnedShortcut(app, "MEASURE_PINNED_SHORTCUT_ID");
        // The unsupported launcher gets the nonsupport tip as a toast and no pin.
        assertEquals(app.getString(R.string.pub_identify_nonsupport_shortcut_tip), Tabs.toast());

        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true);
        // With pinning back on, an id the helper does not know must still pin nothing, and the
        // unsupported call above pinned nothing either, so the list must be empty.
        ShortcutHelper.getInstance().addPinnedShortcut(app, "OTHER_SHORTCUT_ID");
        assertTrue(shortcuts.getPinnedShortcuts().isEmpty());
    }
}
