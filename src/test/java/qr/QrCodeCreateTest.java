/*
 * Creates a QR code from the QR home tab, from the refused blank field through the logo, caption
 * and preview to the saved file. The nested Album provider is registered under the media
 * authority, so the save lands in its static file list, which the test then checks. decode, shown,
 * page and afterRewardTip come from QrCodeTest.
 */
package qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qr.QrCodeTest.afterRewardTip;
import static qr.QrCodeTest.decode;
import static qr.QrCodeTest.page;
import static qr.QrCodeTest.shown;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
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
import com.obmeren.module.ui.module.identify.activity.QrCodePreviewActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.client.feature.home.HomeActivity;
import server.AppServer;
import tabs.Tabs;

/**
 * From the QR home tab (QFQ_GENERATE_QR_CODE) after the app's start: a blank field refused,
 * typed text → a code with a logo → preview with a caption → saved to the album.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeCreateTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Before
    public void setUp() {
        Tabs.start();
    }

    @Test
    public void createCodeWithLogoPreviewAndSave() throws Exception {
        // Registered under the authority "media" before anything saves. Its onCreate clears files,
        // so the list holds only this test's save.
        Robolectric.setupContentProvider(Album.class, "media");
        HomeActivity home = Tabs.homeTab("QFQ_GENERATE_QR_CODE");
        View page = page(home).getView();
        EditText content = page.findViewById(R.id.et_content);
        // Whitespace-only text counts as blank: the hint toast appears and no screen is started.
        content.setText("   ");
        page.findViewById(R.id.tv_create_qr_code).performClick();
        assertEquals(home.getString(R.string.pub_identify_input_qr_code_content_hint), Tabs.toast());
        assertNull(shadowOf(home).getNextStartedActivity());

        content.setText("Hello QR 123");
        Tabs.idle();
        page.findViewById(R.id.tv_create_qr_code).performClick();
        CreateQrCodeActivity create = afterRewardTip(home, CreateQrCodeActivity.class);
        // The home page's field is emptied once a code has been created.
        assertEquals("", content.getText().toString());
        ImageView code = create.findViewById(R.id.iv_qr_code);
        assertEquals("Hello QR 123", decode(shown(code)));

        // The first built-in logo (a blue square) goes over the code's centre; the code still reads.
        RecyclerView logos = create.findViewById(R.id.rv_content);
        logos.findViewHolderForAdapterPosition(0).itemView.performClick();
        Bitmap withLogo = shown(code);
        // getPixel returns ARGB, so the expected colour carries the full-alpha FF byte.
        assertEquals(0xFF1677FF, withLogo.getPixel(withLogo.getWidth() / 2, withLogo.getHeight() / 2));
        assertEquals("Hello QR 123", decode(withLogo));

        create.findViewById(R.id.rb_text).performClick();
        ((EditText) create.findViewById(R.id.fl_container).findViewById(R.id.et_content)).setText("My caption");
        create.findViewById(R.id.tv_complete).performClick();

        QrCodePreviewActivity preview = Tabs.follow(create, QrCodePreviewActivity.class);
        assertEquals("Hello QR 123", decode(shown(preview.findViewById(R.id.iv_qr_code))));
        assertEquals("My caption", ((TextView) preview.findViewById(R.id.tv_content)).getText().toString());

        Tabs.tap(preview, R.id.tv_save);
        assertEquals(home.getString(R.string.pub_identify_save_success), Tabs.toast());
        // One insert means one album row, and a non-empty file shows the image was written through
        // the registered stream.
        assertEquals(1, Album.files.size());
        assertTrue(Album.files.get(0).length() > 0);
    }

    /** The device's media store, as far as saving to the album uses it: rows with their files. */
    public static class Album extends ContentProvider {
        /**
         * Static so the test can read what the provider saved; a row's id minus 1 is its index
         * here.
         */
        static final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            files.clear();
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The file is named after the saved image's _display_name and kept in the cache
            // directory.
            File file = new File(getContext().getCacheDir(), values.getAsString("_display_name"));
            files.add(file);
            // Row ids are 1-based: the first insert gets id 1, which query maps back to
            // files.get(0).
            Uri row = ContentUris.withAppendedId(uri, files.size());
            // Writing to the new row's uri through the content resolver fills that row's file.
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
            // Answers any query with one _data row holding the file path for the uri's id.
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
