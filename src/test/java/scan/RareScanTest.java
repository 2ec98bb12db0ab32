/*
 * Drives the grid's rare-item card: it picks a photo from the album, sits through the chest video,
 * accepts the item, binds the account and reads the award. Each later step is a dialog found by
 * tag in the scan screen's fragment manager, and ScanScreens.dialog waits for each one to appear.
 * The permissions granted in setUp let the card open its screen directly.
 */
package scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static scan.ScanScreens.dialog;
import static scan.ScanScreens.follow;
import static scan.ScanScreens.tap;
import static scan.ScanScreens.tapCard;
import static scan.ScanScreens.text;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.newscan.clearvision.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import scanapp.module.main.ui.main.identify.activity.ScanRareActivity;

/**
 * The red-envelope card of the AI tab's function grid: an object scanned (a photo from the album),
 * the chest opened, the item shown, the coins awarded once Alipay is bound (not VIP).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RareScanTest {

    @BeforeClass
    public static void startServer() {
        ScanScreens.startServer();
    }

    @Before
    public void setUp() {
        ScanScreens.grant(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Test
    public void scansAnObjectOpensTheChestAndAwardsTheCoins() throws Exception {
        // Position 4 in the server's list 10, 9, 8, 11, 13, 14 is type 13.
        FragmentActivity home = tapCard(4); // rare-item scan, type 13
        ScanRareActivity scan = follow(home, ScanRareActivity.class);

        tap(scan.getWindow().getDecorView(), R.id.ll_album);
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        // This drains the duplicate record of the pick start, so later lookups of started screens
        // do not see it.
        shadowOf(scan).getNextStartedActivity();
        File photo = new File(scan.getCacheDir(), "object.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(ScanScreens.photo());
        }
        // The photo comes back as the pick's result, which sets off the search and the chest
        // before the video.
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The search, the chest, then the full-screen video ("openbox_fullscreen") before the item.
        ScanScreens.watchVideo(scan);

        // The item dialog only appears once the video has been closed, which is why watchVideo
        // runs first.
        DialogFragment item = dialog(scan.getSupportFragmentManager(), "rareItem");
        // A blank name would mean the search answer never reached the dialog.
        assertFalse(text(item.requireView(), R.id.tv_name).isEmpty());
        tap(item.requireView(), R.id.tv_accept);

        DialogFragment bind = dialog(scan.getSupportFragmentManager(), "bindAlipay");
        tap(bind.requireView(), R.id.tv_bind);
        DialogFragment award = dialog(scan.getSupportFragmentManager(), "awardSuccess");
        // The amount is compared as the exact text the award dialog shows, two decimals included.
        assertEquals("0.30", text(award.requireView(), R.id.tv_money));
    }
}
