/*
 * Covers the cartoon card of the function grid. The shared steps open the card from the home grid,
 * give a generated photo to the camera page's album pick, and unlock the effect with a reward
 * video, after which the face API served through AipRoute returns the cartoon. One test saves the
 * result and checks its colours in the saved album file. The other routes the face host's calls to
 * a timeout, checks that the loading dialog is gone, and restores FaceTransform's handler in
 * finally, so that later tests get normal answers.
 */
package scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static scan.ScanScreens.follow;
import static scan.ScanScreens.idle;
import static scan.ScanScreens.tap;
import static scan.ScanScreens.tapCard;
import static scan.ScanScreens.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.app.identify.ui.transform.result.ChangeFaceResultActivity;
import com.app.main.ui.transform.activity.IdentifyCameraActivity;
import com.landerex.identify.ui.feature.dialog.TransformLoadingDialog;
import com.newscan.clearvision.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.UncheckedIOException;
import java.net.SocketTimeoutException;

import aipstandin.AipRoute;
import tcstandin.FaceTransform;


/**
 * The cartoon card of the function grid: a photo from the album turned into a cartoon by
 * the cloud face API, shown and saved to the album.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceTransformTest {

    @BeforeClass
    public static void startServer() {
        ScanScreens.startServer();
    }

    @Before
    public void setUp() {
        ScanScreens.grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // Album.install runs before any page opens, so a save is recorded in Album.saved, which
        // the save test reads.
        Album.install();
        // MMKV must be initialised before any page reads or writes it.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void turnsAPhotoIntoACartoonAndSavesIt() throws Exception {
        IdentifyCameraActivity camera = cartoonOfAPhoto();
        // The result page starts only after the face API answers, so the test polls for the
        // started intent.
        waitFor(() -> shadowOf(camera).peekNextStartedActivity() != null);
        ChangeFaceResultActivity result = follow(camera, ChangeFaceResultActivity.class);

        tap(result.getWindow().getDecorView(), R.id.tv_save);
        // The check waits until the file exists with content and the toast is up, because saving
        // is asynchronous.
        waitFor(() -> !Album.saved.isEmpty() && Album.saved.get(0).length() > 0 && ScanScreens.latestToast() != null);
        assertEquals("已保存图片到相册", ScanScreens.latestToast());
        Bitmap saved = BitmapFactory.decodeFile(Album.saved.get(0).getPath());
        // The cartoon: flat colours (four levels a channel: the light background white, the brown
        // object 85/85/0) with a dark outline where they meet.
        assertColor(Color.WHITE, saved.getPixel(5, 5));
        // (60, 80) lies inside the object, away from its edge.
        assertColor(Color.rgb(85, 85, 0), saved.getPixel(60, 80));
        int darkest = 255;
        // Columns 25 to 34 on row 80 cross the object's edge; a red channel below 60 anywhere in
        // that span shows the dark outline.
        for (int x = 25; x < 35; x++) {
            darkest = Math.min(darkest, Color.red(saved.getPixel(x, 80)));
        }
        assertTrue(darkest < 60);
    }

    @Test
    public void aFailedCallToTheFaceApiClosesTheLoadingDialog() throws Exception {
        // The route is registered for the face host with an empty path, and each call it handles
        // throws a socket timeout wrapped in UncheckedIOException.
        AipRoute.register(FaceTransform.HOST, "", (path, query, body) -> {
            throw new UncheckedIOException(new SocketTimeoutException("timeout"));
        });
        try {
            IdentifyCameraActivity camera = cartoonOfAPhoto();
            // String.valueOf turns a missing toast into "null", so the poll does not fail on null
            // before the timeout toast appears.
            waitFor(() -> String.valueOf(ScanScreens.latestToast()).contains("timeout"));
            // The idle lets the dismissal of the loading dialog run before the fragments are
            // checked.
            idle();
            assertFalse(camera.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof TransformLoadingDialog));
        } finally {
            FaceTransform.install();
        }
    }

    /** The cartoon card opened, a photo picked from the album and the reward video watched. */
    private static IdentifyCameraActivity cartoonOfAPhoto() throws Exception {
        // Card 0 of the grid opens the camera page.
        FragmentActivity home = tapCard(0); // cartoon, type 10
        IdentifyCameraActivity camera = follow(home, IdentifyCameraActivity.class);

        tap(camera.getWindow().getDecorView(), R.id.iv_album);
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        // startActivityForResult records the picker in both started lists.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // This pops the picker from the plain list as well, so the next follow() does not take the
        // picker intent.
        shadowOf(camera).getNextStartedActivity();
        File photo = new File(camera.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(ScanScreens.photo());
        }
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Not a VIP: the effect is had for a reward video (SelectorDialog).
        DialogFragment effects = (DialogFragment) camera.getSupportFragmentManager().getFragments().get(0);
        tap(effects.requireView(), R.id.ll_watch_video);
        ScanScreens.watchVideo(camera);
        return camera;
    }

    private static void assertColor(int expected, int actual) {
        // Allows a difference of up to 11 on each channel of the saved file's pixel; on failure,
        // the message is the actual colour in hex.
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 12
                && Math.abs(Color.green(expected) - Color.green(actual)) < 12
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12);
    }
}
