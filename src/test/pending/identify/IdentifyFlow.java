package identify;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.newscan.clearvision.R;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.core.HistoryRepository;
import server.AppServer;

/**
 * What the identify tests share: the app's server, the state the app sets up once the privacy
 * terms are agreed (MMKV, the history database), a photo the test paints, and the album pick.
 */
final class IdentifyFlow {

    private IdentifyFlow() {
    }

    static void startApp() throws Exception {
        AppServer.start(0);
        MMKV.initialize(RuntimeEnvironment.getApplication());
        HistoryRepository.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** A plain photo of one colour, as a JPEG file the album hands back. */
    static Uri photo(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /** Taps the album button, picks the photo, then confirms the crop. */
    static void pickAndConfirm(Activity camera, int albumButton, Uri photo) {
        camera.findViewById(albumButton).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        if (pick == null || !Intent.ACTION_PICK.equals(pick.intent.getAction())) {
            throw new AssertionError("the album button opens no picker");
        }
        shadowOf(camera).getNextStartedActivity();
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        idle();
        camera.findViewById(R.id.tv_confirm).performClick();
    }

    /** Runs the main looper while background work (saving, compressing, HTTP) goes on. */
    static Intent waitForStart(Activity from) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
