package ocr;

import static ocr.ExportTest.row;
import static ocr.Pages.follow;
import static ocr.Pages.tap;
import static ocr.Pages.text;
import static ocr.Pages.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.newscan.clearvision.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import app.modules.identify.data.bean.AlbumBean;
import com.obmeren.identify.ui.ocr.ocrresult.ReplaceLauncher;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult.OcrCameraActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult.OcrResultActivity;

/**
 * Job 1, text recognition: on the OCR camera page the user picks a page from the album, goes on to
 * the page preview, has its text recognised and copies and saves it on the result page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrJobTest {

    @Before
    public void start() {
        Pages.start();
    }

    @Test
    public void pickedPageIsRecognisedCopiedAndSaved() throws Exception {
        // The camera page as the home screen opens it (OcrCameraActivity.start).
        OcrCameraActivity camera = Robolectric.buildActivity(OcrCameraActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OcrCameraActivity.class)).setup().get();
        ArrayList<AlbumBean> picked = new ArrayList<>();
        picked.add(new AlbumBean(Pages.photo("page.jpg", "2026", "15 12").getAbsolutePath()));
        camera.onActivityResult(9000, 9001, new Intent().putExtra("selectAlbumData", picked));
        waitFor("the picked page", () -> camera.findViewById(R.id.tv_complete).getVisibility() == View.VISIBLE);
        tap(camera.findViewById(R.id.tv_complete));

        ReplaceLauncher preview = follow(camera, ReplaceLauncher.class);
        tap(preview.findViewById(R.id.tv_operation));
        OcrResultActivity result = follow(preview, OcrResultActivity.class);
        assertEquals("2026\n15 12\n", text(result, R.id.tv_content));

        tap(row(result.findViewById(R.id.rv_content), 1));
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("2026\n15 12\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(result.findViewById(R.id.tv_save));
        String saved = result.getString(R.string.pub_identify_save_success);
        waitFor("the saved toast", () -> saved.equals(Pages.toast()));
    }
}
