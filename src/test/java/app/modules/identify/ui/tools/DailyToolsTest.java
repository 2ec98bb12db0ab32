/*
 * Exercises the daily-tool tab ("QFQ_DAILY_TOOL") and the tools its five rows open. The row order
 * is ruler, protractor, mirror, torch, counter, and every test taps by those positions. Each test
 * builds the tab, taps a row through ToolTabs.tapRow, and uses follow to bring up the started
 * activity before driving its views with clicks or synthetic touches. PreviewSession replaces the
 * platform capture session so the mirror test can read which camera id began previewing. Camera
 * and torch state come from the shadowed CameraManager through addCamera and torchOn.
 */
package app.modules.identify.ui.tools;

import static app.modules.identify.ui.tools.ToolTabs.addCamera;
import static app.modules.identify.ui.tools.ToolTabs.follow;
import static app.modules.identify.ui.tools.ToolTabs.grant;
import static app.modules.identify.ui.tools.ToolTabs.idle;
import static app.modules.identify.ui.tools.ToolTabs.tapRow;
import static app.modules.identify.ui.tools.ToolTabs.text;
import static app.modules.identify.ui.tools.ToolTabs.torchOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.camera2.CameraCharacteristics;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ScreenUtils;

import com.mirezo.identify.ui.tool.activity.DailyCounterActivity;
import com.mirezo.identify.ui.tool.activity.FlashLightActivity;
import com.mirezo.identify.ui.tool.activity.MirrorActivity;
import com.mirezo.identify.ui.tool.activity.ProtractorActivity;
import com.mirezo.identify.ui.tool.activity.RuleActivity;
import com.newscan.clearvision.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tabs.Tabs;

/**
 * The daily-tool tab (实用, review tab list) opens each tool it lists; the counter counts; the mirror shows the
 * front camera; the torch page switches the flash.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ToolTabs.PreviewSession.class})
public class DailyToolsTest {

    @ClassRule
    public static final ExternalResource REVIEW_TABS = Tabs.reviewTabs();

    @Test
    public void dailyToolRowsOpenTheirTools() {
        grant(Manifest.permission.CAMERA);
        FragmentActivity tab = Tabs.homeTab("QFQ_DAILY_TOOL");
        Class<?>[] screens = {RuleActivity.class, ProtractorActivity.class, MirrorActivity.class,
                FlashLightActivity.class, DailyCounterActivity.class};
        for (int row = 0; row < screens.length; row++) {
            tapRow(tab, R.id.rv_content, row);
            assertEquals(screens[row].getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void rulerAndProtractorPagesMeasure() {
        grant(Manifest.permission.CAMERA);
        FragmentActivity tab = Tabs.homeTab("QFQ_DAILY_TOOL");
        tapRow(tab, R.id.rv_content, 0);
        Activity rule = follow(tab, RuleActivity.class);
        View ruler = rule.findViewById(R.id.rule_view);
        // The ruler is drawn once into an offscreen bitmap of its own size before any touch, as it
        // would be on screen before a user can touch it.
        ruler.draw(new Canvas(Bitmap.createBitmap(ruler.getWidth(), ruler.getHeight(), Bitmap.Config.ARGB_8888)));
        touch(ruler, MotionEvent.ACTION_DOWN, 0, 10);
        // xdpi / 25.4 is pixels per millimetre, so the move lies 50 mm right of the press at x =
        // 0. With an xdpi of 254 that is 500 px, and 50 mm reads as "  5.00 CM", leading spaces
        // included.
        touch(ruler, MotionEvent.ACTION_MOVE, 50 * ScreenUtils.getScreenXDpi() / 25.4f, 10);
        assertEquals("  5.00 CM", text(rule, R.id.tv_result));

        tapRow(tab, R.id.rv_content, 1);
        Activity protractor = follow(tab, ProtractorActivity.class);
        View dial = protractor.findViewById(R.id.protractor_view);
        touch(dial, MotionEvent.ACTION_DOWN, 10, 10);
        // The move ends 100 px left of and 100 px above the view's bottom-centre point (width / 2,
        // height). Equal offsets on both axes make a 45° slope, the expected reading.
        touch(dial, MotionEvent.ACTION_MOVE, dial.getWidth() / 2f - 100, dial.getHeight() - 100);
        assertEquals("45", text(protractor, R.id.tv_result));
    }

    // Sends one MotionEvent at (x, y), with equal down and event times, straight to the view
    // without going through a window. The event is recycled right after dispatch, so the view must
    // not keep it.
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void cameraToolsWaitForTheCameraPermission() {
        FragmentActivity tab = Tabs.homeTab("QFQ_DAILY_TOOL");
        // The mirror row is tapped without the camera permission.
        tapRow(tab, R.id.rv_content, 2);
        assertNull(shadowOf(tab).getNextStartedActivity());
    }

    @Test
    public void counterCountsUpDownNotBelowZeroAndResets() {
        FragmentActivity tab = Tabs.homeTab("QFQ_DAILY_TOOL");
        tapRow(tab, R.id.rv_content, 4);
        Activity counter = follow(tab, DailyCounterActivity.class);
        for (int i = 0; i < 3; i++) {
            counter.findViewById(R.id.add_view).performClick();
        }
        // Three adds and one subtract leave 2.
        counter.findViewById(R.id.subtract_view).performClick();
        assertEquals("2", text(counter, R.id.tv_count_number));
        ((CheckBox) counter.findViewById(R.id.cb_vibration)).setChecked(true);
        counter.findViewById(R.id.add_view).performClick();
        // With vibration checked, one more add makes the shadowed Vibrator report vibrating.
        assertTrue(shadowOf(counter.getSystemService(Vibrator.class)).isVibrating());
        counter.findViewById(R.id.tv_reset).performClick();
        assertEquals("0", text(counter, R.id.tv_count_number));
        // Subtracting at 0 leaves 0, so the count never goes negative.
        counter.findViewById(R.id.subtract_view).performClick();
        assertEquals("0", text(counter, R.id.tv_count_number));
    }

    @Test
    public void mirrorShowsTheFrontCamera() {
        grant(Manifest.permission.CAMERA);
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, true);
        // Back camera "0" has a flash and is registered first, and front camera "1" has none. The
        // mirror has to pick "1" by its facing.
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT, false);
        FragmentActivity tab = Tabs.homeTab("QFQ_DAILY_TOOL");
        tapRow(tab, R.id.rv_content, 2);
        Activity mirror = follow(tab, MirrorActivity.class);
        // surfaceReady hands the preview its texture surface and runs the camera thread, so
        // cameraId is set before it is read.
        ToolTabs.surfaceReady(mirror.findViewById(R.id.camera_view));
        assertEquals("1", ToolTabs.PreviewSession.cameraId);
    }

    @Test
    public void torchPageSwitchesTheFlash() {
        // The device reports a flash feature, and camera "0" carries a flash unit, which is the
        // torch the page is expected to switch.
        shadowOf(ToolTabs.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, true);
        FragmentActivity tab = Tabs.homeTab("QFQ_DAILY_TOOL");
        tapRow(tab, R.id.rv_content, 3);
        Activity torch = follow(tab, FlashLightActivity.class);
        CheckBox button = torch.findViewById(R.id.cb_switch_status);
        button.setChecked(true);
        // Idling lets any work posted by the check run before the torch state is read.
        idle();
        assertTrue(torchOn("0"));
        // Unchecking turns the torch off again, with no idle in between.
        button.setChecked(false);
        assertEquals(false, torchOn("0"));
    }
}
