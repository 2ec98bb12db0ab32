/*
 * Checks two rules of the identify pages under Robolectric. The token test plants a refused token
 * and sees one identify fail with the service's 110 error while a new token is fetched; it then
 * retries through the usage gate and gets a result. The other test builds both identify pages from
 * bare intents and expects each to finish. The server is started once for the class, and the app
 * before each test.
 */
package identify;

import static identify.IdentifyFlow.await;
import static identify.IdentifyFlow.pickAndConfirm;
import static identify.IdentifyFlow.selector;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tabs.Tabs.tap;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.newscan.clearvision.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;
import tabs.Tabs;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.IdentifyResultActivity2;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.PictureIdentifyActivity;

/**
 * Rules the identify jobs rest on: the service's token, on the identify page opened from the index
 * tab's car entry after the app's start; the pages' type.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyRulesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Before
    public void setUp() {
        // A fresh app start before each test.
        Tabs.start();
    }

    /**
     * A token the service refuses is fetched again; that request fails, the next one works (each
     * try past the usage gate's video, as the failed one counts no use).
     */
    @Test
    public void aRefusedTokenIsFetchedAgain() throws Exception {
        PictureIdentifyActivity camera = IdentifyFlow.open(IdentifyFlow.CAR);
        // Written under IMG_TOKEN_KEY after the page opens and before the photo is sent, with
        // expiresTime set to −1.
        MMKV.defaultMMKV().encode("IMG_TOKEN_KEY", "{\"access_token\":\"24.0.revoked\",\"expires_in\":3600,\"expiresTime\":-1}");
        pickAndConfirm(camera, Color.rgb(200, 20, 20));
        selector(camera).getDialog().findViewById(R.id.ll_watch_video).performClick();
        // Waits until the stored token no longer holds "revoked", which shows a new one has been
        // saved.
        Tabs.waitFor(() -> !MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY").contains("revoked"));
        assertEquals("errorCode:110,errorMessage:Access token invalid or no longer valid", Tabs.toast());
        // The failed try starts no result page.
        assertNull(shadowOf(camera).peekNextStartedActivity());

        // Confirming again brings the selector back, and after a second video the red photo is
        // identified.
        tap(camera, R.id.tv_confirm);
        selector(camera).getDialog().findViewById(R.id.ll_watch_video).performClick();
        IdentifyResultActivity2 page = await(camera, IdentifyResultActivity2.class);
        assertEquals("Ferrari 488", ((TextView) page.findViewById(R.id.tv_result_name)).getText().toString());
    }

    @Test
    public void pagesWithoutAnIdentifyTypeClose() {
        // Intents with no extras: both pages must already be finishing right after setup.
        Intent none = new Intent(RuntimeEnvironment.getApplication(), PictureIdentifyActivity.class);
        assertTrue(Robolectric.buildActivity(PictureIdentifyActivity.class, none).setup().get().isFinishing());
        Intent noResult = new Intent(RuntimeEnvironment.getApplication(), IdentifyResultActivity2.class);
        assertTrue(Robolectric.buildActivity(IdentifyResultActivity2.class, noResult).setup().get().isFinishing());
    }
}
