/*
 * Exercises the notification permission page and the upgrade dialog directly, with only MMKV
 * initialised and no app start. The notification tests set the shadow NotificationManager's
 * enabled flag, tap the page's buttons and advance the main looper for its delayed steps, reading
 * which screens were started. The upgrade tests build UpdateInfo objects, show the dialog over a
 * bare FragmentActivity and read the service start recorded on the Robolectric application.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.newscan.clearvision.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.core.base.download.DownloadService;
import app.ui4.UpgradeDialog;
import app.update.model.UpdateInfo;
import client.pub.main.ui.notification.NotificationGuideActivity;
import client.pub.main.ui.notification.NotificationPermissionActivity;

/**
 * The notification permission page and the upgrade dialog. No screen of the app shows
 * either (grep in src/main/java): the once-a-day prompt, NotificationPermissionActivity.showPermissionIfNeeded
 * (NotificationPermissionActivity.java:107), has no caller, nor has UpgradeDialog's constructor
 * (UpgradeDialog.java:26) or the update loader, ServiceLocator.getDataStore() (ServiceLocator.java:28).
 * So the page is opened with the intent its prompt sends, and the prompt and the dialog are given a
 * bare activity for the screen that would call them.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeAndUpgradeTest {

    @Before
    public void setUp() {
        // Initialised before each test, since this class does not go through Tabs.start().
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    private static void notifications(boolean enabled) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Sets what areNotificationsEnabled answers for the rest of the test.
        shadowOf(manager).setNotificationsEnabled(enabled);
    }

    private static NotificationPermissionActivity permissionPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationPermissionActivity.class);
        return Robolectric.buildActivity(NotificationPermissionActivity.class, intent).setup().get();
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void notificationPageGoesToTheSettingsThenShowsTheGuide() {
        notifications(false);
        NotificationPermissionActivity page = permissionPage();
        // With notifications off, Go finishes the page and starts the app's notification settings
        // at once; the guide follows after a delay.
        page.findViewById(R.id.tv_go).performClick();
        assertTrue(page.isFinishing());
        Intent settings = shadowOf(page).getNextStartedActivity();
        // The channel settings page of this app (its extras are under hidden keys).
        assertEquals(page.getApplicationInfo().uid, settings.getIntExtra("", -1));
        // One simulated second lets the delayed start of the guide run.
        idle(1);
        Intent guide = shadowOf(page).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), guide.getComponent().getClassName());

        NotificationGuideActivity shown = Robolectric.buildActivity(NotificationGuideActivity.class, guide).setup().get();
        assertEquals(View.VISIBLE, shown.findViewById(R.id.notification_text).getVisibility());
        // Six more seconds, after which the guide has closed itself.
        idle(6);
        assertTrue(shown.isFinishing());
    }

    @Test
    public void notificationPageRulesAllowedNotificationsAndTheClose() {
        notifications(true);
        NotificationPermissionActivity page = permissionPage();
        page.findViewById(R.id.tv_go).performClick();
        assertTrue(page.isFinishing());
        idle(1);
        // With notifications already on, Go only finishes the page, and nothing starts even after
        // the delay.
        assertNull(shadowOf(page).getNextStartedActivity());

        page = permissionPage();
        // Back is ignored, so the page is left only by Go or the close icon.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        page.findViewById(R.id.iv_close).performClick();
        assertTrue(page.isFinishing());

        // With notifications on, the prompt opens nothing.
        Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NotificationPermissionActivity.showPermissionIfNeeded(home);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * A must value of 0 gives an optional update and 1 a forced one, as the tests below show
     * through the Later button. The APK address is only compared, never fetched, since a service
     * start is just recorded.
     */
    private static UpdateInfo update(int must) {
        UpdateInfo info = new UpdateInfo();
        info.setMust(must);
        info.setVersion("9.9.9");
        info.setContent("Faster scans");
        info.setApk("http://127.0.0.1:1/new.apk");
        return info;
    }

    private static UpgradeDialog show(UpdateInfo info) {
        // A bare FragmentActivity hosts the dialog, so no screen of the app takes part.
        Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpgradeDialog dialog = new UpgradeDialog(home, info);
        dialog.show();
        return dialog;
    }

    @Test
    public void upgradeDialogShowsTheNewVersionAndDownloadsIt() {
        UpgradeDialog dialog = show(update(0));
        assertEquals("Faster scans", ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.negativeButton).getVisibility());
        // Update closes an optional dialog and starts DownloadService with the APK address.
        dialog.findViewById(R.id.positiveButton).performClick();
        assertFalse(dialog.isShowing());
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/new.apk", download.getStringExtra(""));
    }

    @Test
    public void upgradeDialogRulesLaterClosesAndAForcedUpdateStays() {
        UpgradeDialog later = show(update(0));
        later.findViewById(R.id.negativeButton).performClick();
        assertFalse(later.isShowing());
        // Later starts no service at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        UpgradeDialog forced = show(update(1));
        assertEquals(View.GONE, forced.findViewById(R.id.negativeButton).getVisibility());
        Button update = forced.findViewById(R.id.positiveButton);
        update.performClick();
        // A forced update keeps the dialog open after the tap, yet still starts the download.
        assertTrue(forced.isShowing());
        assertEquals(DownloadService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        // A second tap starts no second download.
        update.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
