/*
 * Checks that a scan card and the album button each stop at a permission prompt while the matching
 * permission is missing. Neither test grants the permission it checks, and each asserts that no
 * activity was started in its place.
 */
package scan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static scan.ScanScreens.follow;
import static scan.ScanScreens.tap;
import static scan.ScanScreens.tapCard;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.app.main.ui.transform.activity.IdentifyCameraActivity;
import com.newscan.clearvision.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.pub.identify.module.identify.popup.permission.StoragePermissionDialog;

/** The permission rules the scan jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ScanRulesTest {

    @BeforeClass
    public static void startServer() {
        ScanScreens.startServer();
    }

    @Test
    public void aCameraCardAsksForTheCameraFirst() {
        FragmentActivity home = tapCard(4); // rare-item scan, type 13
        // Without the camera permission the card starts nothing; it only adds the tip, under
        // "cameraPermissionTip", to the grid's child fragment manager.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNotNull(ScanScreens.grid(home).getChildFragmentManager().findFragmentByTag("cameraPermissionTip"));
    }

    @Test
    public void theAlbumAsksForThePicturesFirst() {
        // Only the camera is granted, so the card opens its screen and the album button is the
        // first thing to need the pictures permission.
        ScanScreens.grant(Manifest.permission.CAMERA);
        IdentifyCameraActivity camera = follow(tapCard(1 /* type 9 */), IdentifyCameraActivity.class);
        tap(camera.getWindow().getDecorView(), R.id.iv_album);
        // A null next start shows the gallery pick was held back, with the storage dialog shown as
        // the first fragment instead.
        assertNull(shadowOf(camera).getNextStartedActivity());
        assertTrue(camera.getSupportFragmentManager().getFragments().get(0) instanceof StoragePermissionDialog);
    }
}
