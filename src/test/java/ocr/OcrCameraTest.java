package ocr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.newscan.clearvision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.modules.identify.data.bean.AlbumBean;
import manager.PhotoManager;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult.OcrCameraActivity;

@RunWith(RobolectricTestRunner.class)
public class OcrCameraTest {

    @Test
    public void pickedPageShowsOnCompleteButton() throws Exception {
        OcrCameraActivity activity = Robolectric.buildActivity(OcrCameraActivity.class,
                new Intent().putExtra("fromAppWidget", true)).setup().get();
        TextView complete = activity.findViewById(R.id.tv_complete);
        assertEquals(View.INVISIBLE, complete.getVisibility());

        File page = new File(activity.getCacheDir(), "page.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(page)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<AlbumBean> picked = new ArrayList<>();
        picked.add(new AlbumBean(page.getAbsolutePath()));
        activity.onActivityResult(9000, 9001, new Intent().putExtra("selectAlbumData", picked));

        for (int i = 0; i < 50 && complete.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, complete.getVisibility());
        assertEquals("Done (1)", complete.getText().toString());
        assertEquals(page.getAbsolutePath(), PhotoManager.getInstance().getOcrPicItems().get(0).getFilePath());
    }
}
