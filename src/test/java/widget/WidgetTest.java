/*
 * Checks WidgetTipHelper on a bare FragmentActivity. With pinning supported, the tip dialog's
 * tv_operation button reads the add-widget label, and a click leads to a toast, to isWidgetAdded
 * turning true and to the close callback running. Without pinning the click only shows a toast and
 * adds nothing, and once a widget is placed a new tip adds no fragment. SPUtils preferences are
 * cleared before each test.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tabs.Tabs.idle;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.newscan.clearvision.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.core.WidgetTipHelper;
import com.app.identify.ui.identify.widget.PinWidgetProvider;
import server.AppServer;
import tabs.Tabs;

/**
 * The widget tip: its add button asks the launcher to pin the widget and the pin callback is
 * answered with a toast; without pinning the user is sent to the widget picker.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    /** A fresh install: utilcode keeps its preferences across tests (one class loader), a device would not. */
    @Before
    public void freshInstall() {
        // Clear empties the default SPUtils store, so each test starts from the same stored values
        // whatever an earlier test saved.
        SPUtils.getInstance().clear();
    }

    @Test
    public void widgetTipAddsTheWidgetThroughTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        // With pin requests supported, the add button's request can place the widget, and that is
        // what the test checks below.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array, because the lambda can capture only effectively final locals yet
        // must record that the close ran.
        boolean[] closed = {false};
        WidgetTipHelper.getInstance().showTip(page, page.getSupportFragmentManager(), () -> closed[0] = true);
        idle();
        // Showing the tip alone must not add the widget; only the click below may.
        assertFalse(PinWidgetProvider.isWidgetAdded(app));

        // The latest dialog is the tip that showTip just put up, so its tv_operation is the add
        // button.
        TextView add = (TextView) Host.dialog().findViewById(R.id.tv_operation);
        assertEquals(app.getString(R.string.pub_identify_add_widget), add.getText().toString());
        add.performClick();
        idle();

        // The toast, the added widget and the closed flag together show that the pin callback ran
        // after the click.
        assertEquals("添加成功", Tabs.toast());
        assertTrue(PinWidgetProvider.isWidgetAdded(app));
        assertTrue(closed[0]);
    }

    @Test
    public void withoutPinningTheUserIsSentToThePickerAndAPlacedWidgetGetsNoTip() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));
        launcher.setRequestPinAppWidgetSupported(false);
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A null close callback: this path must run without one.
        WidgetTipHelper.getInstance().showTip(page, page.getSupportFragmentManager(), null);
        idle();
        Host.dialog().findViewById(R.id.tv_operation).performClick();
        idle();
        assertEquals("请前往窗口小工具添加", Tabs.toast());
        // With pinning unsupported nothing is placed; the only result is the toast.
        assertFalse(PinWidgetProvider.isWidgetAdded(app));

        // Places a widget directly through the shadow manager, so isWidgetAdded should now report
        // one.
        launcher.createWidget(PinWidgetProvider.class, R.layout.pub_identify_4_widget);
        FragmentActivity next = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WidgetTipHelper.getInstance().showTip(next, next.getSupportFragmentManager(), null);
        idle();
        // No fragment at all on the new page: once a widget exists, showTip adds no tip.
        assertTrue(next.getSupportFragmentManager().getFragments().isEmpty());
    }
}
