/*
 * Runs a first start against the local app server and finds the newcomer welfare dialog on the
 * index tab. It then clears the reward video and checks that the dialog is gone, that the success
 * toast showed and that the shown flag is stored for later starts.
 */
package checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.mirezo.identify.R;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.client.feature.home.HomeActivity;
import server.AppServer;
import tabs.Tabs;
import vch.qqf.common.utils.Base64Utils;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.ainqor7.newcomerwelfare.NewcomerWelfareDialog;

/**
 * The newcomer welfare dialog the index tab (首页) shows on a first start (HomeActivity.initMainPage posts the
 * event, IdentifyIndexFragment shows the dialog): its countdown runs out while the start waits, the reward video
 * claims the gift; the dialog then closes, the page says the gift is got and marks it shown, for later starts.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerWelfareTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Test
    public void theCountdownClaimsTheGiftWithTheVideo() throws Exception {
        Tabs.start();
        HomeActivity home = Tabs.homeTab("QFQ_INDEX");
        NewcomerWelfareDialog dialog = Tabs.find(home.getSupportFragmentManager(), NewcomerWelfareDialog.class);
        assertNotNull("no welfare dialog on the index tab", dialog);

        // The countdown has already run out during the start, so the video here is the claim step.
        // The dialog closing depends on it finishing.
        Checkin.watchVideo(home);
        assertFalse(dialog.isAdded());
        assertNull(Tabs.find(home.getSupportFragmentManager(), NewcomerWelfareDialog.class));
        // The resource holds the text in encoded form, so it is decoded the same way before
        // comparing it with the toast.
        assertEquals(Base64Utils.decodeStr(home.getString(R.string.pub_identify_get_the_success)), Checkin.toast());
        // The default of false makes a missing key fail the check, so the flag must really have
        // been written.
        assertEquals(true, MMKV.defaultMMKV().decodeBool("IS_SHOW_NEWCOMER_WELFARE", false));
    }
}
