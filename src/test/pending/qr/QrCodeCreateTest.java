package qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qr.QrCodeTest.decode;
import static qr.QrCodeTest.shown;
import static qr.QrCodeTest.toast;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.newscan.clearvision.R;
import com.obmeren.module.ui.module.identify.activity.CreateQrCodeActivity;
import com.obmeren.module.ui.module.identify.activity.GenerateQrCodeIndexActivity;
import com.obmeren.module.ui.module.identify.activity.QrCodePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 1 from the QR page: typed text → a code with a logo → preview with a caption → saved to the
 * album. Needs the services the Application registers (SdkInfo).
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeCreateTest {

    @Test
    public void createCodeWithLogoPreviewAndSave() throws Exception {
        Robolectric.setupContentProvider(Album.class, "media");
        Activity index = Robolectric.buildActivity(GenerateQrCodeIndexActivity.class).setup().get();
        ((EditText) index.findViewById(R.id.et_content)).setText("Hello QR 123");
        index.findViewById(R.id.tv_create_qr_code).performClick();

        Intent toCreate = shadowOf(index).getNextStartedActivity();
        assertEquals(CreateQrCodeActivity.class.getName(), toCreate.getComponent().getClassName());
        CreateQrCodeActivity create = Robolectric.buildActivity(CreateQrCodeActivity.class, toCreate).setup().get();
        ImageView code = create.findViewById(R.id.iv_qr_code);
        assertEquals("Hello QR 123", decode(shown(code)));

        // The first built-in logo (a blue square) goes over the code's centre; the code still reads.
        RecyclerView logos = create.findViewById(R.id.rv_content);
        logos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        logos.layout(0, 0, 1080, 200);
        logos.findViewHolderForAdapterPosition(0).itemView.performClick();
        Bitmap withLogo = shown(code);
        assertEquals(0xFF1677FF, withLogo.getPixel(withLogo.getWidth() / 2, withLogo.getHeight() / 2));
        assertEquals("Hello QR 123", decode(withLogo));

        create.findViewById(R.id.rb_text).performClick();
        ((EditText) create.findViewById(R.id.fl_container).findViewById(R.id.et_content)).setText("My caption");
        create.findViewById(R.id.tv_complete).performClick();

        Intent toPreview = shadowOf(create).getNextStartedActivity();
        assertEquals(QrCodePreviewActivity.class.getName(), toPreview.getComponent().getClassName());
        Activity preview = Robolectric.buildActivity(QrCodePreviewActivity.class, toPreview).setup().get();
        assertEquals("Hello QR 123", decode(shown(preview.findViewById(R.id.iv_qr_code))));
        assertEquals("My caption", ((TextView) preview.findViewById(R.id.tv_content)).getText().toString());

        preview.findViewById(R.id.tv_save).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pub_identify_save_success), toast());
        assertEquals(1, Album.files.size());
        assertTrue(Album.files.get(0).length() > 0);
    }

    /** The device's media store, as far as saving to the album uses it: rows with their files. */
    public static class Album extends ContentProvider {
        static final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            files.clear();
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File file = new File(getContext().getCacheDir(), values.getAsString("_display_name"));
            files.add(file);
            Uri row = ContentUris.withAppendedId(uri, files.size());
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            return row;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{files.get((int) ContentUris.parseId(uri) - 1).getPath()});
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }
    }
}
