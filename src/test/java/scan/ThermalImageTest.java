/*
 * Drives the thermal card from its guide to a saved picture, with the camera itself stubbed. The
 * guide opens from the grid's fragment manager, a tip activity shows the reward video, and the
 * thermal screen takes a picture and saves it through its tips dialog. setUp registers a back
 * camera turned 90 degrees, and the Shot shadow hands back ScanScreens.photo as the JPEG. The
 * rotation and the colours of the saved file are then checked against that photo's shapes.
 */
package scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static scan.ScanScreens.dialog;
import static scan.ScanScreens.follow;
import static scan.ScanScreens.tap;
import static scan.ScanScreens.tapCard;
import static scan.ScanScreens.waitFor;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.dorvitra.feature.ui.feature.identify.thermal.ThermalImageActivity;
import com.dorvitra.feature.ui.feature.identify.thermal.ThermalTipDialogActivity;
import com.newscan.clearvision.R;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

/**
 * The thermal camera from the AI tab's function grid: the guide, the reward video, the camera
 * picture through the thermal filter, saved to the album.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ThermalImageTest.Shot.class)
public class ThermalImageTest {

    @BeforeClass
    public static void startServer() {
        ScanScreens.startServer();
    }

    @Before
    public void setUp() {
        ScanScreens.grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // Without a registered camera the thermal screen would have no back camera to open. The
        // orientation of 90 is what the saved picture is turned by.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        Album.install();
    }

    @Test
    public void takesAThermalPictureAndSavesIt() throws Exception {
        FragmentActivity home = tapCard(5); // thermal image, type 14
        // The guide is shown by the grid fragment, so it is looked up in the grid's child manager
        // rather than the activity's.
        DialogFragment guide = dialog(ScanScreens.grid(home).getChildFragmentManager(), "thermalImageGuide");
        tap(guide.requireView(), R.id.tv_experience);
        // The thermal camera is had for a reward video.
        ThermalTipDialogActivity tip = follow(home, ThermalTipDialogActivity.class);
        tap(tip.getWindow().getDecorView(), R.id.tv_watch);
        ScanScreens.watchVideo(tip);
        ThermalImageActivity thermal = follow(tip, ThermalImageActivity.class);

        tap(thermal.getWindow().getDecorView(), R.id.iv_take_pic);
        // iv_take_pic leads to Shot.takePicture, whose JPEG callback brings up the save dialog
        // under "savePicTips".
        DialogFragment save = dialog(thermal.getSupportFragmentManager(), "savePicTips");
        tap(save.requireView(), R.id.tv_save);

        waitFor(() -> ScanScreens.latestToast() != null);
        assertEquals(thermal.getString(R.string.pub_identify_save_success), ScanScreens.latestToast());
        // The save dialog is checked as dismissed, not just left on screen behind the toast.
        assertFalse(save.isAdded());
        Bitmap saved = BitmapFactory.decodeFile(Album.saved.get(0).getPath());
        // Turned upright (the camera's 90 degrees): the light background hot (red), the dark object cold (blue).
        assertEquals(160, saved.getWidth());
        int background = saved.getPixel(5, 5);
        // Whichever way it was turned, (80, 60) maps back to a point inside the object's
        // rectangle, while (5, 5) stays in the background.
        int object = saved.getPixel(80, 60);
        assertTrue(Color.red(background) > 200 && Color.blue(background) < 60);
        assertTrue(Color.blue(object) > 200 && Color.red(object) < 60);
    }

    /** The camera: a shot gives the photo the test made. */
    @Implements(Camera.class)
    public static class Shot extends ShadowCamera {
        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Only the JPEG callback is called, synchronously, with the test's photo; the shutter
            // and raw callbacks go unused.
            jpeg.onPictureTaken(ScanScreens.photo(), null);
        }
    }
}
