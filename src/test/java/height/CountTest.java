/*
 * Drives the object-count flow under Robolectric, from the home tab to the count history. The app
 * server starts once for the class, and before each test the app starts with camera and image
 * permissions and gets a count token in MMKV. Each test opens the count page from the home tab,
 * hands it a generated JPEG of n dark discs as an album result, and then builds each next screen
 * from the intent the previous screen started, so the steps must run in that order. A count is
 * checked by its number text and by the labels drawn over the result picture, which must read "1"
 * to "n". The camera test replaces the capture session with a shadow that counts still captures.
 */
package height;

import static height.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tabs.Tabs.next;
import static tabs.Tabs.tap;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydezo.pub.ui.pub.identify.count.CountResultActivity;
import com.dorvitra.feature.ui.feature.identify.count.CountCropActivity;
import com.dorvitra.feature.ui.feature.identify.count.CountHistoryActivity;
import com.dorvitra.feature.ui.feature.identify.count.CountHistoryDetailActivity;
import com.dorvitra.feature.ui.feature.identify.count.CountSampleActivity;
import com.newscan.clearvision.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCanvas;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import aipstandin.ImageClassify;
import app.client.feature.home.HomeActivity;
import com.tencent.mmkv.MMKV;
import server.AppServer;
import tabs.Tabs;

/**
 * Counting the objects of a chosen type in a photo, the numbered marks on the result, the
 * recount, and the count history.
 */
@RunWith(RobolectricTestRunner.class)
public class CountTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the whole class, before any test's @Before starts the app.
        AppServer.start(0);
    }

    @Before
    public void startApp() {
        // The permissions are granted on the started application, so the camera preview and the
        // album pick pass their permission checks.
        shadowOf(AppStart.start()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // The token is seeded before any page opens, in the form storeToken writes, so the count
        // call finds a token that is still valid.
        storeToken(ImageClassify.issueToken(3600));
    }

    @Test
    public void countsTheObjectsInAPhotoAndKeepsTheCountInTheHistory() throws Exception {
        CountSampleActivity sample = openCountPage();
        // Row 2 of the type list is picked before the photo, so the count runs for that type and
        // not for the page's default.
        pickType(sample, 2);
        Activity crop = openPhoto(sample, photo(7));

        tap(crop, R.id.tv_start_count);
        Activity result = follow(crop, CountResultActivity.class);
        // Seven discs were drawn, so seven objects are expected.
        assertEquals("7", text(result, R.id.tv_count_number));
        assertEquals(result.getString(R.string.pub_identify_a_unit), text(result, R.id.tv_count_unit));
        // One label per counted object, drawn in order: numbers(7) is "1" to "7".
        assertEquals(numbers(7), marks(result.findViewById(R.id.iv_result)));

        tap(result, R.id.ll_save);
        // Saving finishes asynchronously, so the test polls until a toast exists before it reads
        // it.
        waitFor(() -> Tabs.toast() != null);
        assertEquals(result.getString(R.string.pub_identify_save_success), Tabs.toast());

        tap(sample, R.id.ll_history);
        // History opens from the sample page, which is still alive under the result page.
        Activity history = Robolectric.buildActivity(CountHistoryActivity.class, next(sample, CountHistoryActivity.class)).setup().get();
        RecyclerView days = history.findViewById(R.id.rv_content);
        // One group is expected, holding the single save made above.
        waitFor(() -> days.getAdapter().getItemCount() == 1);
        // The row is bound straight through the adapter, so its inner list of covers exists
        // whether or not the outer list has laid it out.
        RecyclerView.ViewHolder day = bind(days, 0);
        RecyclerView covers = day.itemView.findViewById(R.id.rv_item);
        bind(covers, 0).itemView.performClick();
        Activity detail = Robolectric.buildActivity(CountHistoryDetailActivity.class,
                next(history, CountHistoryDetailActivity.class)).setup().get();
        // The detail page shows the saved count and the same seven labels, so the marks were
        // stored with the record.
        assertEquals("7", text(detail, R.id.tv_total_count));
        assertEquals(numbers(7), marks(detail.findViewById(R.id.iv_result)));
    }

    @Test
    public void countAgainClosesTheResultAndCropForTheNextPhoto() throws Exception {
        CountSampleActivity sample = openCountPage();
        Activity crop = openPhoto(sample, photo(5));
        tap(crop, R.id.tv_start_count);
        Activity result = follow(crop, CountResultActivity.class);
        assertEquals("5", text(result, R.id.tv_count_number));

        tap(result, R.id.tv_recount);
        // Recount closes both the result and the crop, which leaves the sample page on top for the
        // next pick.
        assertTrue(result.isFinishing());
        assertTrue(crop.isFinishing());
        // A second photo with a different disc count shows that the new result comes from the new
        // photo and not from the first one.
        crop = openPhoto(sample, photo(3));
        tap(crop, R.id.tv_start_count);
        assertEquals("3", text(follow(crop, CountResultActivity.class), R.id.tv_count_number));
    }

    @Test
    public void theSampleIsCountedFromTheBundledResult() throws Exception {
        CountSampleActivity sample = openCountPage();
        // The sample needs no photo: the crop opens from the sample view itself, and its count of
        // 12 comes from the bundled result.
        sample.findViewById(R.id.count_sample_view).performClick();
        Tabs.idle();
        Activity crop = Robolectric.buildActivity(CountCropActivity.class, next(sample, CountCropActivity.class)).setup().get();
        tap(crop, R.id.tv_start_count);
        Activity result = follow(crop, CountResultActivity.class);
        assertEquals("12", text(result, R.id.tv_count_number));
        assertEquals(numbers(12), marks(result.findViewById(R.id.iv_result)));
    }

    @Test
    @Config(shadows = StillCapture.class)
    public void theCaptureButtonTakesAPicture() {
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics characteristics = Shadow.extract(camera);
        // The camera must be registered before the count page opens, so the page finds a
        // back-facing camera under id "0" with a 4000x3000 active array and no flash.
        characteristics.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        characteristics.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        characteristics.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, false);
        characteristics.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        characteristics.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        shadowOf(AppStart.start().getSystemService(CameraManager.class)).addCamera("0", camera);
        CountSampleActivity sample = openCountPage();
        // The preview TextureView is the first child of camera_view.
        TextureView preview = (TextureView) ((ViewGroup) sample.findViewById(R.id.camera_view)).getChildAt(0);
        SurfaceTexture surface = new SurfaceTexture(false);
        preview.setSurfaceTexture(surface);
        // Calling the listener directly stands in for the surface becoming ready, so the page
        // opens the camera for a 1080x1920 preview.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 1080, 1920);
        idleCamera();
        // Reset after setup, so only captures sent by the tap below are counted.
        StillCapture.requests = 0;

        tap(sample, R.id.iv_take_btn);
        idleCamera();
        // Exactly one still capture for one tap.
        assertEquals(1, StillCapture.requests);
    }

    /** The camera session: counts the single (still) captures sent to the camera. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
    public static class StillCapture extends ShadowCameraCaptureSessionImpl {
        /**
         * Static because Robolectric creates the shadow, not the test; the test resets it before
         * use.
         */
        static int requests;

        @Implementation
        @Override
        protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            requests++;
            // Returns a capture sequence id; no real camera runs behind the session.
            return 1;
        }
    }

    /** Lets the camera thread deliver its device and session callbacks. */
    private static void idleCamera() {
        // Three rounds, because a callback run on the camera thread can post work to the main
        // looper, and that work can post back to the camera thread.
        for (int round = 0; round < 3; round++) {
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                // Only the camera HandlerThread named "ocr_camera" is idled; getLooper returns
                // null for a thread that is not alive, and that case is skipped.
                if (thread instanceof HandlerThread && "ocr_camera".equals(thread.getName())
                        && ((HandlerThread) thread).getLooper() != null) {
                    shadowOf(((HandlerThread) thread).getLooper()).idle();
                }
            }
            Tabs.idle();
        }
    }

    // ----- the steps -----

    /**
     * The object-count token as AccessTokenManager keeps it after fetching it from the app's server
     * (whose token call needs the Application the manifest does not name yet).
     */
    static void storeToken(String token) {
        // expiresTime is one hour ahead in milliseconds (3_600_000 ms = 3600 s), which matches
        // expires_in, so the token does not count as expired while the test runs.
        MMKV.defaultMMKV().encode("COUNT_OBJECT_TOKEN_KEY", "{\"access_token\":\"" + token
                + "\",\"expires_in\":3600,\"expiresTime\":" + (System.currentTimeMillis() + 3_600_000L) + "}");
    }

    /** The count page, opened from the index tab's first count entry (type 1201, the page's default). */
    static CountSampleActivity openCountPage() {
        HomeActivity home = Tabs.homeTab("QFQ_INDEX");
        RecyclerView counts = Tabs.page(home).requireView().findViewById(R.id.rv_count);
        // Position 0 is the first count entry; Tabs.idle lets the click's start of the page go
        // through before next() reads the intent.
        counts.findViewHolderForAdapterPosition(0).itemView.performClick();
        Tabs.idle();
        return Robolectric.buildActivity(CountSampleActivity.class, next(home, CountSampleActivity.class)).setup().get();
    }

    /** Taps the count type in the type list. */
    private static void pickType(Activity sample, int position) {
        // The row is bound fresh and clicked, and the idle lets the click's work finish.
        bind(sample.findViewById(R.id.rv_content), position).itemView.performClick();
        Tabs.idle();
    }

    /** Picks the photo in the album; the crop page opens with it. */
    static Activity openPhoto(Activity sample, File photo) {
        tap(sample, R.id.ll_album);
        // startActivityForResult records the picker intent in both the for-result list and the
        // plain started list.
        ShadowActivity.IntentForResult pick = shadowOf(sample).getNextStartedActivityForResult();
        assertEquals(4000, pick.requestCode);
        // This pops the picker intent from the plain list as well, so the next() below finds the
        // crop page's intent and not the picker.
        assertEquals(Intent.ACTION_PICK, shadowOf(sample).getNextStartedActivity().getAction());
        // The album's answer: RESULT_OK with the file's Uri, as if the user had chosen that photo.
        shadowOf(sample).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return Robolectric.buildActivity(CountCropActivity.class, next(sample, CountCropActivity.class)).setup().get();
    }

    /** Waits for the page to start the next screen, and opens it. */
    static Activity follow(Activity from, Class<? extends Activity> expected) throws InterruptedException {
        // The page starts the next screen after asynchronous work; peek leaves the intent in place
        // for next() to take.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(expected, next(from, expected)).setup().get();
    }

    // ----- what the test makes and reads -----

    /** A photo of n dark discs on a light table, as a JPEG file. */
    static File photo(int n) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(235, 230, 220));
        for (int i = 0; i < n; i++) {
            // Discs lie five to a row, 75 px apart, with rows 120 px apart and a radius of 24. For
            // i = 7: cx = 50 + 2*75 = 200, cy = 80 + 1*120 = 200. The rightmost edge is 50 + 4*75
            // + 24 = 374 < 400, and the second row reaches 224 < 300, so n up to 10 fits in the
            // bitmap.
            int cx = 50 + (i % 5) * 75, cy = 80 + (i / 5) * 120, r = 24;
            for (int y = -r; y <= r; y++) {
                for (int x = -r; x <= r; x++) {
                    if (x * x + y * y <= r * r) {
                        bitmap.setPixel(cx + x, cy + y, Color.rgb(90, 60, 30));
                    }
                }
            }
        }
        // Each n gets its own file name, so photo(5) and photo(3) in the recount test do not
        // overwrite each other.
        File file = new File(AppStart.start().getCacheDir(), "photo" + n + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** The numbers the view draws over its picture. */
    static List<String> marks(View view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        // ShadowCanvas records each drawText call instead of painting it, so the labels can be
        // read back in order; the canvas size does not affect that.
        view.draw(canvas);
        ShadowCanvas shadow = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.add(shadow.getDrawnTextEvent(i).text);
        }
        return texts;
    }

    /**
     * numbers(3) gives ["1", "2", "3"], the labels expected for a count of 3.
     */
    static List<String> numbers(int n) {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** A row of the list as its adapter binds it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static RecyclerView.ViewHolder bind(RecyclerView list, int row) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder is created and bound for that row, without touching the list's own layout.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(row));
        adapter.bindViewHolder(holder, row);
        return holder;
    }
}
