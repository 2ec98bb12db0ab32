/*
 * Scans pictures through the scanner reached from the QR home tab. It checks that a picture
 * without a code is refused, and that a picture with a code has its content shown and copied. The
 * package-level helpers are shared with QrCodeCreateTest: page finds the tab's fragment,
 * afterRewardTip passes the reward tip and builds the screen it starts, and shown and decode read
 * a displayed code back with ZXing.
 */
package qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.maning.mlkitscanner.scan.ScanPreviewActivity;
import com.newscan.clearvision.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import app.client.feature.home.HomeActivity;
import app.toolbox.identify.ui.identify.dialog.AdCommonTipDialog;
import server.AppServer;
import tabs.Tabs;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.QrCodeResultActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index.CreateQrCodeFragment;

/**
 * From the QR home tab (QFQ_GENERATE_QR_CODE, CreateQrCodeFragment) after the app's start:
 * a picture scanned in the scanner, its content shown and copied; a picture without a code refused.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Before
    public void setUp() {
        Tabs.start();
    }

    @Test
    public void scanCodeFromPictureAndCopy() throws Exception {
        HomeActivity home = Tabs.homeTab("QFQ_GENERATE_QR_CODE");
        View page = page(home).getView();

        page.findViewById(R.id.ll_scan_qr_code).performClick();
        ScanPreviewActivity scanner = afterRewardTip(home, ScanPreviewActivity.class);
        File blank = new File(home.getCacheDir(), "blank.png");
        // A new TYPE_INT_RGB image starts with every pixel at 0, so this writes a plain black 200
        // × 200 PNG that holds no code.
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", blank);
        pick(scanner, Uri.fromFile(blank));
        // The refusal ends the scanner and starts nothing, leaving only a toast.
        assertTrue(scanner.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("no code found in the picture", Tabs.toast());

        // Each scan passes through the reward tip again, so the second attempt also needs
        // afterRewardTip.
        page.findViewById(R.id.ll_scan_qr_code).performClick();
        scanner = afterRewardTip(home, ScanPreviewActivity.class);
        pick(scanner, qrPicture("https://example.org/qr?id=42"));
        QrCodeResultActivity result = Tabs.follow(home, QrCodeResultActivity.class);
        assertEquals("https://example.org/qr?id=42", ((TextView) result.findViewById(R.id.tv_content)).getText().toString());
        Tabs.tap(result, R.id.tv_copy);
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.org/qr?id=42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(home.getString(R.string.pub_identify_copy_success), Tabs.toast());
    }

    /** The QR tab's page on the home screen. */
    static CreateQrCodeFragment page(HomeActivity home) {
        CreateQrCodeFragment page = Tabs.find(home.getSupportFragmentManager(), CreateQrCodeFragment.class);
        if (page == null) {
            throw new AssertionError("no QR page on the home screen");
        }
        return page;
    }

    /**
     * A logged-in user without VIP on a use count of 0 gets the reward tip first; its countdown runs
     * out, the video (no ad slot on the server) ends, and the action goes on: the screen it opens.
     */
    static <T extends Activity> T afterRewardTip(HomeActivity home, Class<T> next) throws Exception {
        Tabs.idle();
        // Idling first lets the tip be added, and the tip is looked up among the QR page's child
        // fragments, not the activity's.
        assertTrue("no reward tip", Tabs.find(page(home).getChildFragmentManager(), AdCommonTipDialog.class) != null);
        Intent intent = Tabs.waitForStart(home);
        // Comparing class names fails with both names shown if the action opened another screen.
        assertEquals(next.getName(), intent.getComponent().getClassName());
        // The activity is built from the recorded intent and run to resumed with setup().
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    /** Taps the scanner's album button and hands the picture back as the album would. */
    private static void pick(ScanPreviewActivity scanner, Uri picture) {
        scanner.findViewById(R.id.btn_photo).performClick();
        Tabs.pick(scanner, picture);
    }

    static Bitmap shown(ImageView view) {
        // The view must hold a BitmapDrawable; any other drawable throws ClassCastException.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // getPixels copies row by row with stride w, giving the packed ARGB array that
        // RGBLuminanceSource expects. HybridBinarizer then turns it into black and white for the
        // reader.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // A picture without a readable code makes decode throw NotFoundException, which fails the
        // test.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    /** A PNG of a QR code, written by the test. */
    private static Uri qrPicture(String text) throws Exception {
        // The writer returns a 300 × 300 matrix that includes its quiet zone, so each matrix cell
        // maps to one pixel below.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                // Set cells become black and clear cells white.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // The file name never changes, so a later call overwrites the earlier picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }
}
