/*
 * Runs one text-recognition job end to end against the app's server. Pages.picked imports a photo
 * of two printed lines, and Pages.recognised takes it through the preview and the video gate. The
 * result page's text, the clipboard and the save toast are then checked in turn.
 */
package ocr;

import static ocr.Pages.tap;
import static ocr.Pages.text;
import static ocr.Pages.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.newscan.clearvision.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.AppServer;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult.OcrCameraActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult.OcrResultActivity;

/**
 * Text recognition, from the index tab's entry after the app's start (which fetches the
 * recognition token itself): the user picks a page from the album, goes on to the page preview,
 * has its text recognised and copies and saves it on the result page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Test
    public void pickedPageIsRecognisedCopiedAndSaved() throws Exception {
        // The counter on the done button shows one picked page.
        OcrCameraActivity camera = Pages.picked("2026", "15 12");
        assertEquals("Done (1)", ((TextView) camera.findViewById(R.id.tv_complete)).getText().toString());

        OcrResultActivity result = Pages.recognised(camera);
        // Each recognised line ends in a newline, and the lines keep the order they were printed
        // in.
        assertEquals("2026\n15 12\n", text(result, R.id.tv_content));

        tap(ExportTest.row(result.findViewById(R.id.rv_content), 1));
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("2026\n15 12\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(result.findViewById(R.id.tv_save));
        String saved = result.getString(R.string.pub_identify_save_success);
        // waitFor keeps running the looper until a toast carrying the save message appears.
        waitFor("the saved toast", () -> saved.equals(Pages.toast()));
    }
}
