package scan;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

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

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.core.HistoryRepository;
import server.AppServer;
import start.Screens;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index.IdentifyFunctionFragment;

/**
 * What the scan tests share: the app's start (services, key-value store, history database, the
 * app's server), the function grid the home screen shows, and waiting for screens and answers.
 */
final class ScanScreens extends Screens {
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
        services();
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
