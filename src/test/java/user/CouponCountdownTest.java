/*
 * Checks how the VIP page sizes its coupon countdown from two MMKV keys: the time left and when it
 * was last recorded. Each case writes those keys, creates the page just far enough to start its
 * timer, reads the animator's duration and destroys the page.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.client.module.ui.module.identify.member.MemberPayActivity;
import server.AppServer;
import tabs.Tabs;

/**
 * The coupon rule: the VIP page goes on with the coupon time left since it last ran, and starts
 * the 30 minutes again once that has run out. A class of its own, so a JVM of its own: Robolectric
 * keeps the app's statics between the tests of one class, and VipPurchaseTest starts the app anew.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponCountdownTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Before
    public void setUp() {
        Tabs.start();
    }

    private static long openedCountdown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberPayActivity.class);
        // Only create() runs, so the countdown read right after it is the one the page started on
        // creation.
        ActivityController<MemberPayActivity> page = Robolectric.buildActivity(MemberPayActivity.class, intent).create();
        long length = VipPurchaseTest.countdown();
        // Destroyed before returning, so the next call builds a fresh page.
        page.destroy();
        return length;
    }

    @Test
    public void couponCountdownGoesOnWithTheTimeLeftAndRestartsOnceRunOut() {
        MMKV store = MMKV.defaultMMKV();
        // Ten minutes left, recorded one minute ago, so the page resumes with about nine minutes.
        // The lower bound of eight allows for time spent in the test.
        store.encode("couponRemainTime", 10 * 60 * 1000);
        store.encode("couponCurrentTime", System.currentTimeMillis() - 60 * 1000L);
        long left = openedCountdown();
        assertTrue(String.valueOf(left), left > 8 * 60 * 1000L && left <= 9 * 60 * 1000L);

        // Recorded 11 minutes ago with 10 minutes left, so the time has run out and a full 30
        // minutes (1,800,000 ms) is expected.
        store.encode("couponCurrentTime", System.currentTimeMillis() - 11 * 60 * 1000L);
        assertEquals(30 * 60 * 1000L, openedCountdown());
    }
}
