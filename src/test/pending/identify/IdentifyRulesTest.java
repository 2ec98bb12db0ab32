package identify;

import static identify.IdentifyFlow.idle;
import static identify.IdentifyFlow.photo;
import static identify.IdentifyFlow.pickAndConfirm;
import static identify.IdentifyFlow.waitFor;
import static identify.IdentifyFlow.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.newscan.clearvision.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.base.core.account.AccountManager;
import main.feature.identify.ui.identify.dialog.SaveResultActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.IdentifyResultActivity2;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.PictureIdentifyActivity;

@RunWith(RobolectricTestRunner.class)
public class IdentifyRulesTest {

    @Before
    public void startApp() throws Exception {
        IdentifyFlow.startApp();
    }

    private static Intent identify(int type) {
        return new Intent(RuntimeEnvironment.getApplication(), PictureIdentifyActivity.class)
                .putExtra("IDENTIFY_TYPE", type).putExtra("typeIds", new int[]{5, 3, 4, 6});
    }

    @Test
    public void loggedInUsersWithoutVipWatchAVideoFirst() throws Exception {
        AccountManager.getInstance().refresh(RuntimeEnvironment.getApplication());
        waitFor(() -> AccountManager.getInstance().isLoggedIn());
        assertTrue(AccountManager.getInstance().isLoggedIn());

        FragmentActivity camera = Robolectric.buildActivity(PictureIdentifyActivity.class, identify(6)).setup().get();
        pickAndConfirm(camera, R.id.iv_album, photo(Color.rgb(200, 25, 25)));
        idle();
        DialogFragment selector = (DialogFragment) camera.getSupportFragmentManager().findFragmentByTag("selectorDialog");
        assertNotNull("the selector stands before identifying", selector);
        assertNull(shadowOf(camera).getNextStartedActivity());

        selector.getDialog().findViewById(R.id.ll_watch_video).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent result = waitForStart(camera);
        assertEquals(IdentifyResultActivity2.class.getName(), result.getComponent().getClassName());

    }

    @Test
    public void aTokenTheServiceRefusesIsFetchedAgain() throws Exception {
        MMKV.defaultMMKV().encode("IMG_TOKEN_KEY", "{\"access_token\":\"24.0.revoked\",\"expires_in\":3600,\"expiresTime\":-1}");
        Activity camera = Robolectric.buildActivity(PictureIdentifyActivity.class, identify(4)).setup().get();
        pickAndConfirm(camera, R.id.iv_album, photo(Color.rgb(240, 200, 40)));
        assertNull("the refused request shows no result", waitForStart(camera));
        assertFalse(MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY").contains("revoked"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        camera.findViewById(R.id.tv_confirm).performClick();
        assertNotNull("the new token works", waitForStart(camera));
    }

    @Test
    public void saveAndCopyGateAnswersAfterTheVideo() throws Exception {
        Intent copy = new Intent(RuntimeEnvironment.getApplication(), SaveResultActivity.class)
                .putExtra("SAVE_OR_COPY_KEY", 1).putExtra("IDENTIFY_TYPE", 2);
        Activity gate = Robolectric.buildActivity(SaveResultActivity.class, copy).setup().get();
        gate.findViewById(R.id.ll_save).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor(gate::isFinishing);
        assertTrue(gate.isFinishing());
        assertEquals(102, shadowOf(gate).getResultCode());

        Activity closed = Robolectric.buildActivity(SaveResultActivity.class, copy).setup().get();
        closed.findViewById(R.id.iv_close).performClick();
        assertTrue(closed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
    }

    @Test
    public void pagesWithoutAnIdentifyTypeClose() {
        Intent none = new Intent(RuntimeEnvironment.getApplication(), PictureIdentifyActivity.class);
        assertTrue(Robolectric.buildActivity(PictureIdentifyActivity.class, none).setup().get().isFinishing());
        Intent noResult = new Intent(RuntimeEnvironment.getApplication(), IdentifyResultActivity2.class);
        assertTrue(Robolectric.buildActivity(IdentifyResultActivity2.class, noResult).setup().get().isFinishing());
    }
}
