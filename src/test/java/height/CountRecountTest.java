/*
 * Drives the object count end to end through the CountTest steps and checks what happens when the
 * detection service fails. Two tests store a refused token, start a count, and wait on the result
 * page for the dialog tagged reCountDialogFragment; its recount button must then show the number
 * of discs drawn in the photo. The middle test makes the detection route time out and expects the
 * result page to open flagged as an error. Each test launches the app itself, and the server is
 * started once for the whole class.
 */
package height;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tabs.Tabs.tap;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import com.cydezo.pub.ui.pub.identify.count.CountResultActivity;
import com.dorvitra.feature.ui.feature.identify.count.CountSampleActivity;
import com.newscan.clearvision.R;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.UncheckedIOException;
import java.net.SocketTimeoutException;

import aipstandin.AipRoute;
import aipstandin.ImageClassify;
import aipstandin.ObjectCount;
import server.AppServer;

/**
 * The recount after a failed count: the service refuses the stored token (110), the app fetches a
 * new one from its server, the result page offers the recount, and the recount counts.
 */
@RunWith(RobolectricTestRunner.class)
public class CountRecountTest {

    /**
     * Runs once before any test of the class, so every test meets the same running server from
     * which the app fetches its new token.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Test
    public void aRefusedTokenIsFetchedAgainAndTheRecountCounts() throws Exception {
        // The class has no @Before, so each test starts the app itself and grants the camera and
        // media-image permissions before any page can ask for them.
        shadowOf(AppStart.start()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // A token the service refuses, so the first count fails and the app must fetch another.
        CountTest.storeToken("24.0.revoked");
        CountSampleActivity sample = CountTest.openCountPage();
        Activity crop = CountTest.openPhoto(sample, CountTest.photo(4));
        tap(crop, R.id.tv_start_count);
        CountResultActivity result = (CountResultActivity) CountTest.follow(crop, CountResultActivity.class);
        // Waits until the stored token no longer holds "revoked", which shows that a new one has
        // been saved.
        AppStart.waitFor(() -> !MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY").contains("revoked"));

        // The recount dialog shows asynchronously, so the test polls for its fragment tag before
        // reading its dialog.
        AppStart.waitFor(() -> result.getSupportFragmentManager().findFragmentByTag("reCountDialogFragment") != null);
        Dialog dialog = ((DialogFragment) result.getSupportFragmentManager().findFragmentByTag("reCountDialogFragment")).getDialog();
        // The dialog's tv_recount runs the count again, now with the new token; it must show 4,
        // the number of discs in photo(4).
        dialog.findViewById(R.id.tv_recount).performClick();
        AppStart.waitFor(() -> "4".equals(CountTest.text(result, R.id.tv_count_number)));
    }

    @Test
    public void aCountTheServiceDoesNotAnswerStillOpensTheResult() throws Exception {
        shadowOf(AppStart.start()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // A token valid for 3600 seconds, so only the detection call itself fails.
        CountTest.storeToken(ImageClassify.issueToken(3600));
        // Every request whose path starts with this prefix throws a read timeout instead of
        // answering.
        AipRoute.register("/rpc/2.0/ai_custom/v1/detection/", (path, query, body) -> {
            throw new UncheckedIOException(new SocketTimeoutException("Read timed out"));
        });
        try {
            Activity crop = CountTest.openPhoto(CountTest.openCountPage(), CountTest.photo(3));
            tap(crop, R.id.tv_start_count);
            // getBooleanExtra falls back to false, so the assertion passes only if the page sets
            // isError to true itself.
            assertTrue(CountTest.follow(crop, CountResultActivity.class).getIntent().getBooleanExtra("isError", false));
        } finally {
            // Runs whether the assertion passes or fails, after the timeout route was registered
            // for this test.
            ObjectCount.install();
        }
    }

    @Test
    public void theRecountOfRiceDumplingsCounts() throws Exception {
        shadowOf(AppStart.start()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        CountTest.storeToken("24.0.revoked");
        CountSampleActivity sample = CountTest.openCountPage();
        // Clicks a freshly bound holder for row 3 of the type list, so the row need not be laid
        // out.
        CountTest.bind(sample.findViewById(R.id.rv_content), 3).itemView.performClick(); // rice dumplings, 1204
        Activity crop = CountTest.openPhoto(sample, CountTest.photo(6));
        tap(crop, R.id.tv_start_count);
        CountResultActivity result = (CountResultActivity) CountTest.follow(crop, CountResultActivity.class);
        // Unlike the first test, this one does not wait for the token to be replaced; it waits
        // only for the dialog.
        AppStart.waitFor(() -> result.getSupportFragmentManager().findFragmentByTag("reCountDialogFragment") != null);
        ((DialogFragment) result.getSupportFragmentManager().findFragmentByTag("reCountDialogFragment")).getDialog()
                .findViewById(R.id.tv_recount).performClick();
        // Six discs in photo(6) must give "6" after the recount.
        AppStart.waitFor(() -> "6".equals(CountTest.text(result, R.id.tv_count_number)));
    }
}
