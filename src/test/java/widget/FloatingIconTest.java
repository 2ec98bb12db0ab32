package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import adsdk.init.AdSdkManager;
import app.ads.callback2.AdBaseHandler;
import app.base.core.account.AccountManager;
import app.feature.main.web.page.AdWebActivity;
import app.sdk.core.widget.floating.DraggableFloatView;
import lib.shared.platform.application.CommonApplication;
import server.AppServer;

/**
 * Job 3: the floating icon. The application registers it at start; after the login it waits for the
 * ad SDK's ready event, then shows on the page in front and opens its page when tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingIconTest {

    private static DraggableFloatView floatIcon(FragmentActivity page) {
        ViewGroup content = page.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof DraggableFloatView) {
                return (DraggableFloatView) content.getChildAt(i);
            }
        }
        return null;
    }

    private static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    @Test
    public void afterLoginTheIconShowsOnThePageAndATapOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppServer.start(0);
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertNull(floatIcon(page));

        // the start once the privacy terms are agreed: the ad SDK, then the login
        ((CommonApplication) app).initSdk();
        for (int i = 0; i < 200 && AdSdkManager.getInstance().getAdConfig() == null; i++) {
            run(50);
        }
        AccountManager.getInstance().init(app);
        for (int i = 0; i < 200 && !AccountManager.getInstance().getSession().isLoggedIn(); i++) {
            run(50);
        }
        assertTrue(AccountManager.getInstance().getSession().isLoggedIn());
        // The ad SDK now holds the icon's listener; it tells it once an ad of the expected kind has been
        // seen (the kind is a hidden string), as it does here.
        AdBaseHandler listener = ReflectionHelpers.getField(AdSdkManager.getInstance(), "pending");
        assertNotNull(listener);
        listener.onAdReady();
        run(100);

        DraggableFloatView icon = floatIcon(page);
        assertNotNull(icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        long now = SystemClock.uptimeMillis();
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        run(100);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(AdWebActivity.class.getName(), opened.getComponent().getClassName());
    }
}
