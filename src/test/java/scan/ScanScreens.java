package scan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.newscan.clearvision.R;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.account.ApiClient;
import app.account.SdkInfoProvider;
import app.account.UserStore;
import app.account.WebRouter;
import app.config6.AdService;
import app.config6.NetworkService;
import app.config6.SdkInfo;
import app.config6.SdkManager;
import app.config6.ShareService;
import app.config6.UserInfoService;
import app.core.HistoryRepository;
import builtin.ads.service.impl.AdServiceImpl;
import server.AppServer;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index.IdentifyFunctionFragment;

/**
 * What the scan tests share: the app's start (services, key-value store, history database, the
 * app's server), the function grid the home screen shows, and waiting for screens and answers.
 */
final class ScanScreens {
    private ScanScreens() {
    }

    /** The app's server, started before the test's Application is created. */
    static void startServer() {
        try {
            AppServer.start(0);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** What the app's start does before these screens open, where the test's Application has not. */
    static void start() {
        Utils.init(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        HistoryRepository.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        if (SdkManager.getShareService() == null) {
            // The services the Application registers (ModuleApplication.registerAllModules).
            SdkManager manager = SdkManager.getInstance();
            manager.registerService(UserInfoService.class, new UserStore());
            manager.registerService(SdkInfo.class, new SdkInfoProvider());
            manager.registerService(NetworkService.class, new ApiClient());
            manager.registerService(AdService.class, new AdServiceImpl());
            manager.registerService(ShareService.class, new WebRouter());
        }
    }

    static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The home screen's function grid showing the given card, tapped. */
    static FragmentActivity tapCard(int type) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment grid = IdentifyFunctionFragment.newInstance(5, String.valueOf(type), false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        idle();
        RecyclerView list = host.findViewById(R.id.rv_content);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        return host;
    }

    /** Starts the activity the screen asked for and returns it. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + ", started " + intent);
        }
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    /** The dialog shown under tag by the fragment manager, once it is there. */
    static DialogFragment dialog(FragmentManager manager, String tag) {
        waitFor(() -> manager.findFragmentByTag(tag) != null);
        return (DialogFragment) manager.findFragmentByTag(tag);
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idleFor(1000);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper while background work (threads, the app server) finishes. */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idleFor(200);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the latest toast (utilcode's toasts carry it in their view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** A photo the test makes: a dark object on a light background, as JPEG bytes. */
    static byte[] photo() {
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(230, 225, 210));
        for (int y = 40; y < 120; y++) {
            for (int x = 30; x < 90; x++) {
                bitmap.setPixel(x, y, Color.rgb(120, 70, 40));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }
}
