/*
 * Runs photo identify from the index tab's entries, through the usage gate, to the result page.
 * Each test opens an entry with IdentifyFlow.open and picks a single-colour photo. It then watches
 * the selector's video, closes the selector, or finds no selector at all, and IdentifyFlow.await
 * builds the result page whose name and similar list are checked. The last test makes the
 * image-classify route time out and waits for the failure toast. The server starts once per class,
 * the app before each test.
 */
package identify;

import static identify.IdentifyFlow.await;
import static identify.IdentifyFlow.pickAndConfirm;
import static identify.IdentifyFlow.selector;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static tabs.Tabs.tap;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.newscan.clearvision.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.UncheckedIOException;
import java.net.SocketTimeoutException;

import aipstandin.AipRoute;
import aipstandin.ImageClassify;
import server.AppServer;
import tabs.Tabs;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.IdentifyResultActivity2;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.PictureIdentifyActivity;

/**
 * Photo identify from the index tab's identify entries, picked on the home screen after the app's
 * start: a photo picked from the album and cropped goes to the image-classify service (stand-in),
 * and the result page shows the top hit and the similar ones. The user the start logged in has no
 * VIP, so the usage gate stands before identifying.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoIdentifyTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Before
    public void setUp() {
        Tabs.start();
    }

    /** A plant, after the video the gate asks for. */
    @Test
    public void identifiesAPlantPickedFromTheAlbum() throws Exception {
        PictureIdentifyActivity camera = IdentifyFlow.open(IdentifyFlow.PLANT);
        pickAndConfirm(camera, Color.rgb(40, 125, 50));
        // Confirming the crop alone shows the selector and starts nothing.
        assertNull("nothing is identified before the video", shadowOf(camera).peekNextStartedActivity());

        // Watching the video lets the identify go ahead; the result names the plant and must list
        // four similar ones.
        selector(camera).getDialog().findViewById(R.id.ll_watch_video).performClick();
        IdentifyResultActivity2 page = await(camera, IdentifyResultActivity2.class);
        assertEquals("Monstera", name(page));
        assertEquals(4, ((RecyclerView) page.findViewById(R.id.rv_similar)).getAdapter().getItemCount());
    }

    /**
     * The usage gate for a logged-in user without VIP: closing the selector identifies
     * nothing; the result page counts the use, so the next one goes straight (the gate asks again
     * on every third).
     */
    @Test
    public void theGateAsksForAVideoOnTheFirstOfEveryThreeUses() throws Exception {
        PictureIdentifyActivity camera = IdentifyFlow.open(IdentifyFlow.ANIMAL);
        pickAndConfirm(camera, Color.rgb(220, 120, 30));
        // After idling, closing the selector removes it and starts no page.
        selector(camera).getDialog().findViewById(R.id.iv_close).performClick();
        Tabs.idle();
        assertNull(selector(camera));
        assertNull("closed: nothing identified", shadowOf(camera).peekNextStartedActivity());

        // Confirming the same photo again brings the selector back.
        tap(camera, R.id.tv_confirm);
        selector(camera).getDialog().findViewById(R.id.ll_watch_video).performClick();
        IdentifyResultActivity2 page = await(camera, IdentifyResultActivity2.class);
        assertEquals("Tiger", name(page));

        tap(page, R.id.tv_re_identify);
        // Re-identify on the result page opens a new identify page; the next pick is made there,
        // and selector(again) must be null once it is confirmed.
        PictureIdentifyActivity again = Tabs.follow(page, PictureIdentifyActivity.class);
        pickAndConfirm(again, Color.rgb(30, 30, 35));
        assertNull("the second use goes straight", selector(again));
        assertEquals("Crow", name(await(again, IdentifyResultActivity2.class)));
    }

    @Test
    public void aPhotoTheServiceDoesNotAnswerEndsInTheFailureToast() throws Exception {
        // Every request whose path starts with this prefix throws a read timeout.
        AipRoute.register("/rest/2.0/image-classify/", (path, query, body) -> {
            throw new UncheckedIOException(new SocketTimeoutException("Read timed out"));
        });
        try {
            PictureIdentifyActivity camera = IdentifyFlow.open(IdentifyFlow.PLANT);
            pickAndConfirm(camera, Color.rgb(40, 125, 50));
            selector(camera).getDialog().findViewById(R.id.ll_watch_video).performClick();
            // Waits for the request-fail string itself, not just any toast.
            Tabs.waitFor(() -> camera.getString(R.string.pub_identify_request_fail).equals(Tabs.toast()));
        } finally {
            // Runs pass or fail, after the timeout route was registered for this test.
            ImageClassify.install();
        }
    }

    private static String name(Activity page) {
        // Reads the top hit's name from the result page.
        return ((TextView) page.findViewById(R.id.tv_result_name)).getText().toString();
    }
}
