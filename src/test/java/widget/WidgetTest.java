package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static widget.Host.idle;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.newscan.clearvision.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.core.WidgetTipHelper;
import com.app.identify.ui.identify.widget.PinWidgetProvider;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.ShortcutRelayActivity;

/**
 * Job 1: the home-screen widget. The launcher places it (the provider's onUpdate wires its buttons),
 * a button opens the relay with the function it names; the widget tip's add button asks the launcher
 * to pin it and the pin callback is answered with a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    /** A fresh install: utilcode keeps its preferences across tests (one class loader), a device would not. */
    @Before
    public void freshInstall() {
        SPUtils.getInstance().clear();
    }

    /** The relay intent a tap on a widget button sends, with its jumpType and IDENTIFY_TYPE. */
    private static Bundle tap(View widget, int button) {
        Application app = RuntimeEnvironment.getApplication();
        widget.findViewById(button).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ShortcutRelayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("appWidget", intent.getStringExtra("source"));
        return intent.getBundleExtra("dataBundle");
    }

    @Test
    public void placedWidgetShowsItsButtonsAndEachOpensItsFunctionThroughTheRelay() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));
        int id = launcher.createWidget(PinWidgetProvider.class, R.layout.pub_identify_4_widget);
        View widget = launcher.getViewFor(id);
        assertEquals(app.getString(R.string.pub_identify_measure),
                ((TextView) widget.findViewById(R.id.ll_measure)).getText().toString());

        int[][] buttons = {{R.id.ll_measure, 1, -1}, {R.id.ll_word, 2, 2}, {R.id.ll_plant, 2, 4},
                {R.id.ll_animal, 2, 5}, {R.id.ll_parent, -1, -1}};
        for (int[] button : buttons) {
            Bundle data = tap(widget, button[0]);
            assertEquals(button[1], data.getInt("jumpType"));
            assertEquals(button[2], data.getInt("IDENTIFY_TYPE"));
        }
    }

    @Test
    public void widgetTipAddsTheWidgetThroughTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] closed = {false};
        WidgetTipHelper.getInstance().showTip(page, page.getSupportFragmentManager(), () -> closed[0] = true);
        idle();
        assertFalse(PinWidgetProvider.isWidgetAdded(app));

        TextView add = (TextView) Host.dialog().findViewById(R.id.tv_operation);
        assertEquals(app.getString(R.string.pub_identify_add_widget), add.getText().toString());
        add.performClick();
        idle();

        assertEquals("添加成功", Host.toast());
        assertTrue(PinWidgetProvider.isWidgetAdded(app));
        assertTrue(closed[0]);
    }

    @Test
    public void withoutPinningTheUserIsSentToThePickerAndAPlacedWidgetGetsNoTip() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));
        launcher.setRequestPinAppWidgetSupported(false);
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WidgetTipHelper.getInstance().showTip(page, page.getSupportFragmentManager(), null);
        idle();
        Host.dialog().findViewById(R.id.tv_operation).performClick();
        idle();
        assertEquals("请前往窗口小工具添加", Host.toast());
        assertFalse(PinWidgetProvider.isWidgetAdded(app));

        launcher.createWidget(PinWidgetProvider.class, R.layout.pub_identify_4_widget);
        FragmentActivity next = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WidgetTipHelper.getInstance().showTip(next, next.getSupportFragmentManager(), null);
        idle();
        assertTrue(next.getSupportFragmentManager().getFragments().isEmpty());
    }
}
