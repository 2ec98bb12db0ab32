/*
 * Checks in a Robolectric run that firing the ready event of the listener that the login left with
 * AdSdkManager adds a visible DraggableFloatView to the page in front, and that a tap on that view
 * starts AdWebActivity. The floatIcon helper finds the view by scanning the page's content frame,
 * and the app server is started once before the test runs.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import adsdk.init.AdSdkManager;
import app.ads.callback2.AdBaseHandler;
import app.base.core.account.AccountManager;
import app.feature.main.web.page.AdWebActivity;
import app.sdk.core.widget.floating.DraggableFloatView;
import server.AppServer;
import tabs.Tabs;

/**
 * The floating icon. The application registers it at start; the login (from the launcher) hands
 * its listener to the ad SDK; on the SDK's ready event it shows on the page in front and opens its
 * page when tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingIconTest {

    /**
     * Scans only the direct children of the content frame and returns the first
     * DraggableFloatView, or null when there is none; a view nested deeper inside a child would
     * not be found, and the null check before the ready event relies on this.
     */
    private static DraggableFloatView floatIcon(FragmentActivity page) {
        ViewGroup content = page.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof DraggableFloatView) {
                return (DraggableFloatView) content.getChildAt(i);
            }
        }
        return null;
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test of the class, so every test finds AppServer already running.
        AppServer.start(0);
    }

    @Test
    public void afterLoginTheIconShowsOnThePageAndATapOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the app's start from the launcher: privacy terms agreed, ad config and login
        Tabs.homeTab("QFQ_INDEX");
        // The pending listener read below is tied to the login, so the test stops here if the
        // start did not end logged in.
        assertTrue(AccountManager.getInstance().isLoggedIn());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Before the ready event the page must not hold the view, so the non-null result found
        // later can only come from the event.
        assertNull(floatIcon(page));

        // The login handed the icon's listener to the ad SDK (AdHelper.setAdListener); the SDK tells it
        // once an ad of the expected kind has been shown (AdSdkManager.reportAdShow), a kind the code
        // keeps hidden (AdBaseHandler.isSameAdType), so the test tells it here.
        AdBaseHandler listener = ReflectionHelpers.getField(AdSdkManager.getInstance(), "pending");
        assertNotNull(listener);
        // Calls onAdReady directly in place of the SDK's report; the idle after it gives any work
        // queued by the event a chance to run before the page is searched.
        listener.onAdReady();
        Tabs.idle();
        // Drains every activity the start queued, so the next started activity read after the tap
        // is the one the tap opened and not an earlier page.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the pages the start opened on its way
        }

        DraggableFloatView icon = floatIcon(page);
        assertNotNull(icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // Both events are at 10,10, with the UP 50 ms after the DOWN, so no movement is reported
        // between them; obtain takes downTime, eventTime, action, x, y and metaState.
        long now = SystemClock.uptimeMillis();
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Tabs.idle();
        // Opened is null if nothing started, and the next line then fails with a
        // NullPointerException rather than an assertion message.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AdWebActivity.class.getName(), opened.getComponent().getClassName());
    }
}
