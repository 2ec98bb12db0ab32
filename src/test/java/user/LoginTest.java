/*
 * Starts the app up to its settings tab and checks that the session it ended with was issued by
 * the test server. The session token must map to a server user with the same id, and the account
 * manager must report login state 3. It then checks that the tab header shows the app name and
 * hides the money panel.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.newscan.clearvision.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.core.account.AccountManager;
import app.client.feature.home.HomeActivity;
import server.AppServer;
import server.ServerState;
import tabs.Tabs;

/**
 * As far as the code goes, the login that runs is the one the start makes for this install
 * at the app server (AccountManager, after the privacy terms); nothing starts a WeChat or
 * one-click login (no WeChat auth request is sent, AuthFlow has no caller) and no screen logs out.
 * The settings tab (我的) then holds that user; a release build hides its coin and balance panel.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Before
    public void setUp() {
        Tabs.start();
    }

    @Test
    public void theStartLogsThisInstallInAndTheSettingsTabHoldsItsUser() {
        // homeTab drives the splash, the privacy agreement and the login before picking the tab,
        // so the session is already set when it returns.
        HomeActivity home = Tabs.homeTab("QFQ_SETTING");
        AccountManager.Session session = AccountManager.getInstance().getSession();
        // byToken looks up the server's own record, so a token that this server's login did not
        // issue gives null.
        ServerState.User user = AppServer.STATE.byToken(session.getToken());
        assertNotNull(user);
        assertEquals(user.id, session.getUserId());
        assertEquals(3, AccountManager.getInstance().getLoginState());

        assertEquals(View.VISIBLE, home.findViewById(R.id.appNameTv).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.moneyInfoPnl).getVisibility());
    }
}
