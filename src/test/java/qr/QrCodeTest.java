package qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.maning.mlkitscanner.scan.ScanPreviewActivity;
import com.newscan.clearvision.R;
import com.obmeren.module.ui.module.identify.activity.GenerateQrCodeIndexActivity;
import com.obmeren.module.ui.module.identify.activity.ScanQrCodeResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * The QR page (GenerateQrCodeIndexActivity hosting the QR tab's CreateQrCodeFragment): scanning a
 * picture, and what the page refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {

    private Application application;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
    }

    /** Job 2: the scan button, a QR picture picked in the scanner, its content shown and copied. */
    @Test
    public void scanCodeFromPictureAndCopy() throws Exception {
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Activity index = Robolectric.buildActivity(GenerateQrCodeIndexActivity.class).setup().get();
        index.findViewById(R.id.ll_scan_qr_code).performClick();

        ScanPreviewActivity scanner = openScanner(index);
        pick(scanner, qrPicture("https://example.org/qr?id=42"));

        Intent toResult = shadowOf(index).getNextStartedActivity();
        assertEquals(ScanQrCodeResultActivity.class.getName(), toResult.getComponent().getClassName());
        Activity result = Robolectric.buildActivity(ScanQrCodeResultActivity.class, toResult).setup().get();
        assertEquals("https://example.org/qr?id=42", ((TextView) result.findViewById(R.id.tv_content)).getText().toString());
        result.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.org/qr?id=42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(application.getString(R.string.pub_identify_copy_success), toast());
    }

    /** A blank field is refused with the hint; a picture without a code opens no result page. */
    @Test
    public void emptyFieldAndPictureWithoutCodeAreRefused() throws Exception {
        Activity index = Robolectric.buildActivity(GenerateQrCodeIndexActivity.class).setup().get();
        ((EditText) index.findViewById(R.id.et_content)).setText("   ");
        index.findViewById(R.id.tv_create_qr_code).performClick();
        assertNull(shadowOf(index).getNextStartedActivity());
        assertEquals(application.getString(R.string.pub_identify_input_qr_code_content_hint), toast());

        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        index.findViewById(R.id.ll_scan_qr_code).performClick();
        ScanPreviewActivity scanner = openScanner(index);
        File blank = new File(application.getCacheDir(), "blank.png");
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", blank);
        pick(scanner, Uri.fromFile(blank));
        assertTrue(scanner.isFinishing());
        assertNull(shadowOf(index).getNextStartedActivity());
        assertEquals("no code found in the picture", toast());
    }

    static ScanPreviewActivity openScanner(Activity from) {
        Intent toScanner = shadowOf(from).getNextStartedActivity();
        assertEquals(ScanPreviewActivity.class.getName(), toScanner.getComponent().getClassName());
        return Robolectric.buildActivity(ScanPreviewActivity.class, toScanner).setup().get();
    }

    /** Taps the scanner's album button and hands the picture back as the album would. */
    static void pick(ScanPreviewActivity scanner, Uri picture) {
        scanner.findViewById(R.id.btn_photo).performClick();
        Intent pick = shadowOf(scanner).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** The text of the latest toast, as the user reads it. */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    /** A PNG of a QR code, written by the test. */
    private Uri qrPicture(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = new File(application.getCacheDir(), "qr.png");
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }
}
