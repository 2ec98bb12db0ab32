package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.newscan.clearvision.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.base.core.account.AccountManager;
import app.base.core.debug.AppInfoActivity;
import app.checkin.UserViewModel;
import app.module.SettingModule;
import app.ui.AppUtils2;
import server.AppServer;

/**
 * Jobs 1 and 2 from the home screen's settings tab: the page SettingModule creates, shown in an
 * activity the way the tab bar shows it until HomeActivity starts; the home screen loads the tab's
 * rows when it shows (BasePagedActivity.onPageVisible), which the test does in its place.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    static FragmentActivity openSettingsTab() {
        Fragment page = new SettingModule().createFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        UserViewModel.getInstance().loadMenuItems(host);
        idle();
        return host;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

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
    public void settingsTabShowsTheAppAndItsRowsWithTheVersion() {
        FragmentActivity tab = openSettingsTab();
        Application app = RuntimeEnvironment.getApplication();

        TextView name = tab.findViewById(R.id.appNameTv);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals(app.getString(R.string.app_name), name.getText().toString());
        // A release build hides the coin and withdraw panel and shows the app instead.
        assertEquals(View.GONE, tab.findViewById(R.id.moneyInfoPnl).getVisibility());

        RecyclerView rows = tab.findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, 4000);
        assertEquals(7, rows.getAdapter().getItemCount());
        View versionRow = rows.getLayoutManager().findViewByPosition(6);
        assertNotNull(versionRow);
        assertEquals(AppUtils2.getVersionName(app), ((TextView) versionRow.findViewById(R.id.moreTv)).getText().toString());
    }

    @Test
    public void fifteenQuickTapsOnTheCoinOpenTheHiddenInfoPageWhichAsksForItsPassword() throws Exception {
        FragmentActivity tab = openSettingsTab();
        View coin = tab.findViewById(R.id.coin_iv);
        for (int i = 0; i < 14; i++) {
            coin.performClick();
        }
        assertEquals(null, shadowOf(tab).getNextStartedActivity());
        coin.performClick();
        Intent open = shadowOf(tab).getNextStartedActivity();
        assertEquals(AppInfoActivity.class.getName(), open.getComponent().getClassName());

        AppInfoActivity info = Robolectric.buildActivity(AppInfoActivity.class, open).setup().get();
        EditText password = info.findViewById(R.id.edit_pwd);
        password.setText("123456");
        info.findViewById(R.id.btn_positive).performClick();
        idle();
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
        assertTrue(AppServer.STATE.userCount() >= Math.max(users, 1));
        assertFalse(AccountManager.getInstance().getSession().getToken().isEmpty());
    }

    @Test
    public void sixQuickTapsOnTheCoinOpenNothing() {
        FragmentActivity tab = openSettingsTab();
        View coin = tab.findViewById(R.id.coin_iv);
        for (int i = 0; i < 6; i++) {
            coin.performClick();
        }
        idle();
        coin.performClick();
        Activity started = null;
        assertEquals(started, shadowOf(tab).getNextStartedActivity());
    }
}
