/*
 * Shared helpers for the OCR, export and card tests under Robolectric. start readies the services,
 * the server, the history database and a stored recognition token. picked and recognised take a
 * page from the album to the result screen, using photo, tap, follow and waitFor. Robolectric only
 * records started activities, so follow takes each recorded intent and builds the activity itself.
 * tap and idle drain the main looper after each step, so posted work has run before the next
 * assertion.
 */
package ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.newscan.clearvision.R;
import com.obmeren.feature.ui.feature.dialog.SelectorDialog;
import com.obmeren.identify.ui.ocr.ocrresult.ReplaceLauncher;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.client.feature.home.HomeActivity;
import app.core.HistoryRepository;
import aipstandin.ImageClassify;
import server.AppServer;
import start.Screens;
import tabs.Tabs;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult.AlbumSelectActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult.OcrCameraActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult.OcrResultActivity;

/**
 * What the OCR, export and card tests share: the app's server and services, pictures of printed
 * lines the tests make, a page taken from the album and recognised, and following a screen to the
 * one it starts.
 */
public final class Pages {
    /**
     * One glyph per digit, chosen by ch - '0'. Each glyph is 15 characters read row by row as 3
     * columns by 5 rows, and each '1' paints one cell.
     */
    private static final String[] FONT = {
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    private Pages() {
    }

    /** The app's server, and the services the Application registers. */
    public static void start() {
        Utils.init(RuntimeEnvironment.getApplication());
        Screens.services();
        try {
            AppServer.start(0);
        } catch (IOException e) {
            // start declares no checked exception, so a failed server start fails the calling test
            // as an AssertionError.
            throw new AssertionError(e);
        }
        // The history database, as the Application opens it.
        HistoryRepository.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        // The text recognition token as AccessTokenManager keeps it after fetching it from the app's
        // server (whose token call needs the Application the manifest does not name yet).
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // expires_in counts seconds and expiresTime counts epoch milliseconds, so 3600 s becomes
        // now + 3_600_000 ms. Keep both values and the issueToken argument in step when changing
        // the lifetime.
        MMKV.defaultMMKV().encode("OCR_TOKEN_KEY", "{\"access_token\":\"" + ImageClassify.issueToken(3600)
                + "\",\"expires_in\":3600,\"expiresTime\":" + (System.currentTimeMillis() + 3_600_000L) + "}");
    }

    /**
     * Starts the app and takes a page of these printed lines as a user does: the photo is in the phone's album,
     * the index tab's text recognition entry opens the camera page, its album button the album, where the photo is
     * picked and imported. Returns the camera page once it shows the picked page.
     */
    public static OcrCameraActivity picked(String... lines) throws Exception {
        Tabs.start();
        HomeActivity home = Tabs.homeTab("QFQ_INDEX");
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "page.jpg");
        Uri uri = home.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = home.getContentResolver().openOutputStream(uri)) {
            out.write(Files.readAllBytes(photo("page.jpg", lines).toPath()));
        }
        RecyclerView entries = home.findViewById(R.id.rv_top);
        // Adapter position 1 of the index tab's top list is the entry that gets tapped.
        entries.findViewHolderForAdapterPosition(1).itemView.performClick();
        Tabs.idle();
        OcrCameraActivity camera = Tabs.follow(home, OcrCameraActivity.class);
        Tabs.tap(camera, R.id.iv_album);
        // peekNextStartedActivityForResult leaves the request queued for Tabs.follow to take. The
        // intent kept here is the request that receiveResult answers below, so it must be read
        // before follow.
        Intent asked = shadowOf(camera).peekNextStartedActivityForResult().intent;
        AlbumSelectActivity album = Tabs.follow(camera, AlbumSelectActivity.class);
        Tabs.idle();
        tap(((RecyclerView) album.findViewById(R.id.rv_album)).findViewHolderForAdapterPosition(0).itemView);
        tap(album.findViewById(R.id.tv_import));
        // Robolectric does not route a finished activity's result back to its caller, so the
        // album's result code and intent are delivered to the camera page by hand.
        shadowOf(camera).receiveResult(asked, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        waitFor("the picked page", () -> camera.findViewById(R.id.tv_complete).getVisibility() == View.VISIBLE);
        return camera;
    }

    /**
     * Goes on from the camera page to the page preview and has the page recognised; a logged-in user
     * without VIP on a use count of 0 watches the video the gate offers first. Returns the result page.
     */
    public static OcrResultActivity recognised(OcrCameraActivity camera) {
        tap(camera.findViewById(R.id.tv_complete));
        ReplaceLauncher preview = follow(camera, ReplaceLauncher.class);
        // The watch-video row lives in the SelectorDialog's own window, so it is found through the
        // dialog rather than through the preview activity.
        tap(preview.findViewById(R.id.tv_operation));
        tap(Tabs.find(preview.getSupportFragmentManager(), SelectorDialog.class).getDialog().findViewById(R.id.ll_watch_video));
        return follow(preview, OcrResultActivity.class);
    }

    /** A photo of printed lines (digits and spaces), black on white, saved as a JPEG file. */
    public static File photo(String name, String... lines) throws IOException {
        // Each character takes 4 cells across (3 glyph columns and a gap) and each line takes 8
        // cells down (5 rows and a gap of 3). For "2026" and "15 12" the widest line is 5 × 4 × 8
        // = 160 px.
        int cell = 8;
        int width = 0;
        for (String line : lines) {
            width = Math.max(width, line.length() * 4 * cell);
        }
        // Margins of 8 cells across and 4 down give 224 × 160 for that example, with glyphs
        // starting 32 px from the left and 16 px from the top.
        Bitmap bitmap = Bitmap.createBitmap(width + 8 * cell, lines.length * 8 * cell + 4 * cell, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        Paint ink = new Paint();
        ink.setColor(Color.BLACK);
        for (int l = 0; l < lines.length; l++) {
            int top = 2 * cell + l * 8 * cell;
            for (int c = 0; c < lines[l].length(); c++) {
                char ch = lines[l].charAt(c);
                if (ch == ' ') {
                    continue;
                }
                int left = 4 * cell + c * 4 * cell;
                // Only digits and spaces can be drawn; any other character indexes outside the 10
                // glyphs and throws.
                String glyph = FONT[ch - '0'];
                for (int i = 0; i < 15; i++) {
                    if (glyph.charAt(i) == '1') {
                        // Index i is column i % 3 and row i / 3, so i = 7 paints at left + 8, top
                        // + 16.
                        int x = left + (i % 3) * cell, y = top + (i / 3) * cell;
                        canvas.drawRect(x, y, x + cell, y + cell, ink);
                    }
                }
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** Runs the main looper until the condition holds, letting the background work and the server answer. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // Runs at most 500 rounds, each advancing the main looper 50 ms (25 s in all). While the
        // condition fails, each round also sleeps 20 ms of real time so other threads, such as the
        // server's, can progress.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen to start the expected one, then starts it with the intent it sent. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent[] next = new Intent[1];
        // The one-slot array carries the intent out of the lambda. getNextStartedActivity removes
        // it from the queue, so the next follow on the same activity sees the following start.
        waitFor(expected.getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, and idle then runs
        // what it posted.
        T activity = Robolectric.buildActivity(expected, next[0]).setup().get();
        idle();
        return activity;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the rows a list shows as its window laid it out, one line a row. */
    public static String rows(View list) {
        assertTrue("the list has a size", list.getWidth() > 0 && list.getHeight() > 0);
        StringBuilder all = new StringBuilder();
        ViewGroup group = (ViewGroup) list;
        // Only attached children are read, so a RecyclerView yields the rows it has laid out, not
        // its whole adapter.
        for (int i = 0; i < group.getChildCount(); i++) {
            all.append(texts(group.getChildAt(i))).append('\n');
        }
        return all.toString();
    }

    /** A view's texts, joined by spaces. */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = texts(((ViewGroup) view).getChildAt(i));
                if (!t.isEmpty()) {
                    // Empty child texts are skipped to avoid doubled spaces, and views that are
                    // neither a TextView nor a ViewGroup add nothing.
                    all.append(all.length() > 0 ? " " : "").append(t);
                }
            }
        }
        return all.toString();
    }

    /** The text of the latest toast, also when it shows it in its own view. */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // A toast built on a custom view has no plain text, so its view's texts are gathered
        // instead. A null result means no toast has been shown.
        return text != null || toast.getView() == null ? text : texts(toast.getView());
    }

    public static void tap(View view) {
        assertNotNull(view);
        view.performClick();
        // Idling after the click runs what the listener posted before the caller asserts.
        idle();
    }
}
