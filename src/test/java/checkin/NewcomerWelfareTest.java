package checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.pub.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.ainqor7.newcomerwelfare.NewcomerWelfareDialog;

/**
 * The newcomer welfare dialog as the identify home page shows it to a newcomer (the page itself is not in the
 * build yet): the gift is claimed with a reward video, by the button or when its countdown runs out; the dialog
 * then closes and tells the page.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerWelfareTest {

    private static NewcomerWelfareDialog show(FragmentActivity activity, int[] closed) {
        NewcomerWelfareDialog dialog = new NewcomerWelfareDialog();
        dialog.setCallback(() -> closed[0]++);
        dialog.showDialog(activity.getSupportFragmentManager());
        return dialog;
    }

    @Test
    public void theGiftIsClaimedWithTheVideo() throws Exception {
        Checkin.start();
        FragmentActivity activity = Checkin.host();
        int[] closed = {0};
        NewcomerWelfareDialog dialog = show(activity, closed);
        Checkin.run(100);
        String welfare = activity.getString(AppResources.string.pub_identify_newcomer_welfare_content);
        assertTrue(Checkin.texts(dialog.getView()), Checkin.texts(dialog.getView()).contains(welfare));

        Checkin.click(dialog.getView(), Checkin.texts(dialog.getView()).replaceAll(".*\\[(Get it now[^]]*)]$", "$1"));
        assertEquals(activity.getString(AppResources.string.pub_identify_watch_video_to_get_award), Checkin.toast());
        Checkin.watchVideo(activity);
        assertEquals(1, closed[0]);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theCountdownClaimsOnceWithoutAClick() throws Exception {
        Checkin.start();
        FragmentActivity activity = Checkin.host();
        int[] closed = {0};
        NewcomerWelfareDialog dialog = show(activity, closed);
        Checkin.run(3_500);
        Checkin.watchVideo(activity);
        Checkin.run(5_000);
        assertEquals(1, closed[0]);
        assertFalse(dialog.isAdded());
    }
}
