/*
 * Drives the settings tab after a full app start. It checks the row count and the version text in
 * the last row. It then follows the hidden path from quick coin taps to the info page, its
 * password check, and a quick-tap toggle there that logs in at the test server. The waitFor here
 * polls against a real 20-second deadline, and VipStatusTest uses it too.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.newscan.clearvision.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.base.core.account.AccountManager;
import app.base.core.debug.AppInfoActivity;
import app.client.feature.home.HomeActivity;
import app.ui.AppUtils2;
import server.AppServer;
import tabs.Tabs;

/**
 * From the settings tab (我的, QFQ_SETTING) on the home screen after the app's start, which loads
 * the tab's rows when it shows (BasePagedActivity.onPageVisible): the rows end with the version; quick taps on the
 * coin open the hidden info page, which asks for its password. (LoginTest covers what the tab's head shows.)
 */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Before
    public void setUp() {
        Tabs.start();
    }

    /**
     * Each round advances the main looper 200 ms and sleeps 20 ms of real time so worker threads
     * can answer. It fails once 20 s of wall time pass, and the condition is always evaluated on
     * the test thread.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    @Test
    public void settingsTabRowsEndWithTheVersion() {
        HomeActivity home = Tabs.homeTab("QFQ_SETTING");
        RecyclerView rows = home.findViewById(R.id.recyclerView);
        // Seven rows, at positions 0 to 6; the version row is the last.
        assertEquals(7, rows.getAdapter().getItemCount());
        // Scrolled and idled first, because a view holder exists only for a row that has been laid
        // out.
        rows.scrollToPosition(6);
        Tabs.idle();
        RecyclerView.ViewHolder versionRow = rows.findViewHolderForAdapterPosition(6);
        assertNotNull(versionRow);
        assertEquals(AppUtils2.getVersionName(home), ((TextView) versionRow.itemView.findViewById(R.id.moreTv)).getText().toString());
    }

    @Test
    public void fifteenQuickTapsOnTheCoinOpenTheHiddenInfoPageWhichAsksForItsPassword() throws Exception {
        HomeActivity home = Tabs.homeTab("QFQ_SETTING");
        View coin = home.findViewById(R.id.coin_iv);
        // Fourteen taps open nothing; the fifteenth is the one that starts the info page.
        for (int i = 0; i < 14; i++) {
            coin.performClick();
        }
        assertNull(shadowOf(home).getNextStartedActivity());
        coin.performClick();
        AppInfoActivity info = Tabs.follow(home, AppInfoActivity.class);

        EditText password = info.findViewById(R.id.edit_pwd);
        // 123456 is taken as a wrong password, as the checks below show.
        password.setText("123456");
        Tabs.tap(info, R.id.btn_positive);
        // A wrong password leaves the page closed: the field stays and no info is shown.
        assertEquals(View.VISIBLE, password.getVisibility());
        assertEquals("", ((TextView) info.findViewById(R.id.tv_app_info)).getText().toString());

        // Seven quick taps on the hidden toggle log this install in at the app server.
        int users = AppServer.STATE.userCount();
        View toggle = info.findViewById(R.id.toogle_wechat_tv);
        for (int i = 0; i < 7; i++) {
            toggle.performClick();
        }
        waitFor(() -> AccountManager.getInstance().isLoggedIn());
        // At least as many users as before, and never fewer than one.
        assertTrue(AppServer.STATE.userCount() >= Math.max(users, 1));
        assertFalse(AccountManager.getInstance().getSession().getToken().isEmpty());
    }
}
