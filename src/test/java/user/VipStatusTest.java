/*
 * Checks that VIP status follows the server's user record. The test logs the install in through
 * AccountManager alone, without the home screen. It then flips the vip flag of the server user
 * behind the session and asks VipStatusManager again.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.core.account.AccountManager;
import app.core.VipStatusManager;
import server.AppServer;
import server.ServerState;

/**
 * The rule: the VIP status comes from the app's server. With no payment the logged-in user is
 * not VIP; once the server holds a paid order (set by the test's own call, as the billing stand-ins
 * answer unpaid) the same check reports VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class VipStatusTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // Starts the account manager's login directly, and waitFor then polls until the session is
        // logged in.
        AccountManager.getInstance().init(app);
        UserCentreTest.waitFor(() -> AccountManager.getInstance().isLoggedIn());
    }

    private static Boolean check() throws Exception {
        // Stays null until the callback runs, and waitFor stops once it is set.
        Boolean[] result = new Boolean[1];
        VipStatusManager.getInstance().fetchUserDetail(vip -> result[0] = vip);
        UserCentreTest.waitFor(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void unpaidUserIsNotVipAndAPaidOrderMakesThemVip() throws Exception {
        ServerState.User user = AppServer.STATE.byToken(AccountManager.getInstance().getSession().getToken());
        // The server-side record is changed directly, so the next check reads the new value.
        user.vip = false;
        assertEquals(Boolean.FALSE, check());
        assertFalse(VipStatusManager.getInstance().isVipValid());

        user.vip = true;
        Boolean paid = check();
        assertEquals(Boolean.TRUE, paid);
        assertTrue(VipStatusManager.getInstance().isVipValid());
        // Reset at the end, so the shared server state leaves this user non-VIP for anything that
        // runs later.
        user.vip = false;
    }
}
