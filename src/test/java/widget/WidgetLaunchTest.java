package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.newscan.clearvision.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;

import app.client.feature.home.HomeActivity;
import app.core.ShortcutHelper;
import app.sdk.main.privacy.PrivacyActivity;
import com.app.identify.ui.identify.widget.PinWidgetProvider;
import com.ixletra.module.ui.module.identify.measure.HeightMeasureActivity;
import sdk.ads.core.openscreen.DefaultSplashActivity;
import start.AppNetwork;
import server.AppServer;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.ShortcutRelayActivity;

/**
 * Jobs 1 and 2 from the home screen: a widget button and a pinned shortcut start the relay, which hands
 * the launch to the app's launcher; the launcher (after its splash, once a tab is picked) opens the
 * function the widget names.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetLaunchTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    /** The relay started by the host's intent: it starts the launcher and closes. */
    private static Intent relay(Intent fromHost) {
        ActivityController<ShortcutRelayActivity> relay = Robolectric.buildActivity(ShortcutRelayActivity.class, fromHost).setup();
        assertTrue(relay.get().isFinishing());
        Intent home = shadowOf(relay.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return home;
    }

    private static Intent next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("expected " + expected.getName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void widgetMeasureButtonOpensHeightMeasureThroughTheLauncher() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));
        View widget = launcher.getViewFor(launcher.createWidget(PinWidgetProvider.class, R.layout.pub_identify_4_widget));
        widget.findViewById(R.id.ll_measure).performClick();
        Intent home = relay(shadowOf(app).getNextStartedActivity());
        assertEquals("appWidget", home.getStringExtra("source"));
        assertEquals(1, home.getBundleExtra("dataBundle").getInt("jumpType"));

        // the launcher as it starts: its splash asks the privacy terms, they are agreed, the splash ends
        HomeActivity page = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Activity splash = Robolectric.buildActivity(DefaultSplashActivity.class, next(page, DefaultSplashActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult ask = shadowOf(splash).getNextStartedActivityForResult();
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class, ask.intent).setup().get();
        CheckBox terms = privacy.findViewById(R.id.cb_privacy);
        if (terms.getVisibility() == View.VISIBLE) {
            terms.setChecked(true);
        }
        privacy.findViewById(R.id.tv_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(splash).receiveResult(ask.intent, shadowOf(privacy).getResultCode(), shadowOf(privacy).getResultIntent());
        AppNetwork.awaitConfigAndLogin();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));

        // the launcher keeps the launch until a tab is picked (then, and for later launches at once, it
        // opens what the widget named; the pages started before it are the start's own)
        for (int i = 0; i < 200 && HomeActivity.getTabHost(page).getBottomTabView().getChildCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        HomeActivity.getTabHost(page).getBottomTabView().getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened;
        do {
            opened = shadowOf(page).getNextStartedActivity();
        } while (opened != null && !HeightMeasureActivity.class.getName().equals(opened.getComponent().getClassName()));
        assertNotNull(opened);
        assertEquals("appWidget", opened.getStringExtra("source"));
    }

    @Test
    public void pinnedShortcutHandsItsIdToTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true);
        ShortcutHelper.getInstance().addPinnedShortcut(app, "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID");
        ShortcutInfo pinned = shortcuts.getPinnedShortcuts().get(0);
        Intent home = relay(pinned.getIntent());
        assertEquals("shortcut", home.getStringExtra("source"));
        assertEquals("TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID", home.getStringExtra("shortcutId"));
    }
}
