/*
 * Covers the check-in dialog against the local app server. Each test sets the logged-in user's
 * series directly on the server's user object with series(), opens the dialog from the index tab's
 * icon and waits until its days are filled in. It then taps the dialog's button and checks the
 * button text, the toast and that same object's coins, days and VIP fields. Opening the dialog
 * before editing the series would show stale days.
 */
package checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import app.client.feature.home.HomeActivity;
import app.core.FlagStore;
import com.newscan.clearvision.R;
import server.AppServer;
import server.ServerState;
import tabs.Tabs;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.ainqor7.checkin.CheckInDialogFragment;

/**
 * Daily check-in from the check-in icon of the index tab (首页) after the app's start: the day list from the server,
 * the check-in after the reward video, the coins; the series' third day grants a year of VIP; a day already checked
 * is shown as such.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyCheckinTest {

    private HomeActivity home;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; the tests then read and change its user state directly
        // rather than through requests.
        AppServer.start(0);
    }

    /**
     * The index tab after the start, past what a first start shows there: the newcomer gift's video, then the
     * measuring guide's video (its camera finds no motion sensor here and opens nothing).
     */
    @Before
    public void setUp() throws Exception {
        Tabs.start();
        home = Tabs.homeTab("QFQ_INDEX");
        // Each call clears one video the first start shows, in the order given above; both must be
        // cleared before the check-in icon is usable.
        Checkin.watchVideo(home);
        Checkin.watchVideo(home);
    }

    /** The check-in icon tapped; returns the check-in dialog's view once its days are shown. */
    private View openDialog() throws Exception {
        home.findViewById(R.id.iv_check_in).performClick();
        // The first wait holds until the dialog exists and shows some bracketed text. The second
        // waits until no empty "[]" entry remains, that is, until every day's label has arrived
        // from the server. Each wait runs up to 10_000 ms.
        Checkin.until(() -> dialog() != null && Checkin.texts(dialog()).contains("["), 10_000);
        Checkin.until(() -> !Checkin.texts(dialog()).contains("[]"), 10_000);
        return dialog();
    }

    private View dialog() {
        CheckInDialogFragment dialog = Tabs.find(home.getSupportFragmentManager(), CheckInDialogFragment.class);
        return dialog == null ? null : dialog.getView();
    }

    private static TextView button(View dialog) {
        return dialog.findViewById(R.id.tv_operation);
    }

    /** The user's series on the server: days checked, the last of them this many days ago. */
    private static ServerState.User series(int days, int lastDaysAgo) {
        // The returned object is the server's own user, so coin and day changes made by the server
        // show up on it without another lookup.
        ServerState.User user = Checkin.user();
        user.checkinDays = days;
        // The day is stored as an epoch day. For example, series(2, 1) means two days checked, the
        // last one yesterday, which makes today the series' third day.
        user.lastCheckinDay = LocalDate.now().toEpochDay() - lastDaysAgo;
        user.checkinAward = false;
        user.vip = false;
        return user;
    }

    @Test
    public void checkInAfterTheVideoAddsCoins() throws Exception {
        ServerState.User user = series(0, 5);
        int coins = user.coin;
        View dialog = openDialog();
        assertTrue(Checkin.texts(dialog), Checkin.texts(dialog).contains("[第一天][" + text(R.string.pub_identify_not_sign_in) + "]"));
        assertEquals(text(R.string.pub_identify_sign_in), button(dialog).getText().toString());

        button(dialog).performClick();
        Checkin.watchVideo(home);
        assertTrue(Checkin.until(() -> text(R.string.pub_identify_signed_in_of_today).contentEquals(button(dialog).getText()), 10_000));
        assertEquals(text(R.string.pub_identify_sign_in_success_tip), Checkin.toast());
        assertTrue(Checkin.texts(dialog), Checkin.texts(dialog).contains("[" + text(R.string.pub_identify_signed_in) + "]"));
        // One check-in adds exactly 10 coins to the count read before the dialog opened.
        assertEquals(coins + 10, user.coin);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());
    }

    @Test
    public void aDayAlreadyCheckedIsShownAndNotCheckedAgain() throws Exception {
        ServerState.User user = series(1, 0);
        int coins = user.coin;
        View dialog = openDialog();
        assertTrue(Checkin.texts(dialog), Checkin.texts(dialog).contains("[第一天][" + text(R.string.pub_identify_signed_in) + "]"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());
        assertEquals(text(R.string.pub_identify_signed_in_of_today), button(dialog).getText().toString());

        button(dialog).performClick();
        // Advances the main looper by 3000 ms so that the refusal's toast has appeared before it
        // is read.
        Checkin.run(3000);
        assertEquals(text(R.string.pub_identify_signed_in_of_today_tip), Checkin.toast());
        // Neither coins nor days change for a second tap on an already checked day.
        assertEquals(coins, user.coin);
        assertEquals(1, user.checkinDays);
    }

    @Test
    public void theThirdDayGrantsAYearOfVip() throws Exception {
        ServerState.User user = series(2, 1);
        View dialog = openDialog();
        assertEquals(text(R.string.pub_identify_sign_in_and_get_vip), button(dialog).getText().toString());

        button(dialog).performClick();
        Checkin.watchVideo(home);
        assertTrue(Checkin.until(() -> "VIP for a year received".contentEquals(button(dialog).getText()), 20_000));
        assertTrue(user.vip);
        // The long literal keeps the product out of int range: 360 days is 31,104,000,000 ms,
        // which would overflow an int. The grant must reach at least that far ahead of now.
        assertTrue(user.vipUntil > System.currentTimeMillis() + 360L * 24 * 3600 * 1000);
        assertTrue(FlagStore.getInstance().visible.getValue());
        // After VIP is granted, the index tab hides its check-in icon while keeping its space.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.iv_check_in).getVisibility());
    }

    /** A text the code reads through its string decoder. */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
