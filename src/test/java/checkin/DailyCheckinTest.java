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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import adlayer.AdTestApp;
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
@Config(application = AdTestApp.class)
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

    @Test
    public void checkInAfterTheVideoAddsCoins() throws Exception {
        ServerState.User user = Checkin.start();
        int coins = user.coin;
        FragmentActivity activity = Checkin.host();
        View dialog = openDialog(activity);
        assertTrue(Checkin.texts(dialog), Checkin.texts(dialog).contains("[第一天][Not checked]"));
        assertEquals("Check in", button(dialog).getText().toString());

        button(dialog).performClick();
        assertTrue(Checkin.until(() -> "Checked in today".contentEquals(button(dialog).getText()), 20_000));
        assertEquals("Checked in", ShadowToast.getTextOfLatestToast());
        assertTrue(Checkin.texts(dialog), Checkin.texts(dialog).contains("[Checked]"));
        assertEquals(coins + 10, user.coin);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());
    }
}
