package checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import app.core.FlagStore;
import app.identify.sdk.ui.widget.CheckInEntranceView;
import com.newscan.clearvision.R;
import server.ServerState;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.ainqor7.checkin.CheckInDialogFragment;

/**
 * Daily check-in from the identify home page's check-in icon (the home page itself is not in the build yet, so its
 * entrance view is put on a screen as the page puts it): the day list from the server, the check-in after the reward
 * video, the coins; the series' third day grants a year of VIP; a day already checked is shown as such.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyCheckinTest {

    /** The entrance on a screen as the home page sets it up, clicked; returns the check-in dialog's view once its days are shown. */
    private static View openDialog(FragmentActivity activity) throws Exception {
        CheckInEntranceView entrance = new CheckInEntranceView(activity);
        activity.setContentView(entrance);
        entrance.setSignData(activity);
        entrance.setFragmentManager(activity.getSupportFragmentManager());
        entrance.findViewById(R.id.iv_check_in).performClick();
        Checkin.until(() -> dialog(activity) != null && Checkin.texts(dialog(activity)).contains("["), 10_000);
        Checkin.until(() -> !Checkin.texts(dialog(activity)).contains("[]"), 10_000);
        return dialog(activity);
    }

    private static View dialog(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CheckInDialogFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    private static TextView button(View dialog) {
        return dialog.findViewById(R.id.tv_operation);
    }

    /** The user's series on the server: days checked, the last of them this many days ago. */
    private static ServerState.User series(int days, int lastDaysAgo) throws Exception {
        ServerState.User user = Checkin.start();
        user.checkinDays = days;
        user.lastCheckinDay = LocalDate.now().toEpochDay() - lastDaysAgo;
        user.checkinAward = false;
        user.vip = false;
        return user;
    }

    @Test
    public void checkInAfterTheVideoAddsCoins() throws Exception {
        ServerState.User user = series(0, 5);
        int coins = user.coin;
        FragmentActivity activity = Checkin.host();
        View dialog = openDialog(activity);
        assertTrue(Checkin.texts(dialog), Checkin.texts(dialog).contains("[第一天][" + text(R.string.pub_identify_not_sign_in) + "]"));
        assertEquals(text(R.string.pub_identify_sign_in), button(dialog).getText().toString());

        button(dialog).performClick();
        Checkin.watchVideo(activity);
        assertTrue(Checkin.until(() -> text(R.string.pub_identify_signed_in_of_today).contentEquals(button(dialog).getText()), 10_000));
        assertEquals(text(R.string.pub_identify_sign_in_success_tip), Checkin.toast());
        assertTrue(Checkin.texts(dialog), Checkin.texts(dialog).contains("[" + text(R.string.pub_identify_signed_in) + "]"));
        assertEquals(coins + 10, user.coin);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());
    }

    @Test
    public void aDayAlreadyCheckedIsShownAndNotCheckedAgain() throws Exception {
        ServerState.User user = series(1, 0);
        int coins = user.coin;
        View dialog = openDialog(Checkin.host());
        assertTrue(Checkin.texts(dialog), Checkin.texts(dialog).contains("[第一天][" + text(R.string.pub_identify_signed_in) + "]"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());
        assertEquals(text(R.string.pub_identify_signed_in_of_today), button(dialog).getText().toString());

        button(dialog).performClick();
        Checkin.run(3000);
        assertEquals(text(R.string.pub_identify_signed_in_of_today_tip), Checkin.toast());
        assertEquals(coins, user.coin);
        assertEquals(1, user.checkinDays);
    }

    @Test
    public void theThirdDayGrantsAYearOfVip() throws Exception {
        ServerState.User user = series(2, 1);
        FragmentActivity activity = Checkin.host();
        View dialog = openDialog(activity);
        assertEquals(text(R.string.pub_identify_sign_in_and_get_vip), button(dialog).getText().toString());

        button(dialog).performClick();
        Checkin.watchVideo(activity);
        assertTrue(Checkin.until(() -> "VIP for a year received".contentEquals(button(dialog).getText()), 20_000));
        assertTrue(user.vip);
        assertTrue(user.vipUntil > System.currentTimeMillis() + 360L * 24 * 3600 * 1000);
        assertTrue(FlagStore.getInstance().visible.getValue());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.iv_check_in).getVisibility());
    }

    /** A text the code reads through its string decoder. */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
