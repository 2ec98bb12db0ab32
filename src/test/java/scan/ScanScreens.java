/*
 * Adds the scan-specific steps to the shared Screens helpers. tapCard opens the home screen on the
 * AI tab through Tabs, finds the function grid fragment through grid, and taps a card by adapter
 * position. Later steps use dialog, tap and text against the views and fragment managers the
 * screens leave behind. startServer has to run in @BeforeClass so the server is up before
 * Robolectric creates the Application.
 */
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

import com.newscan.clearvision.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import server.AppServer;
import start.Screens;
import tabs.Tabs;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index.IdentifyFunctionFragment;

/**
 * What the scan tests share: the app's server, the function grid of the home screen's AI tab, and
 * waiting for screens and answers.
 */
final class ScanScreens extends Screens {
    private ScanScreens() {
    }

    /** The app's server, started before the test's Application is created. */
    static void startServer() {
        try {
            AppServer.start(0);
        } catch (IOException e) {
            // A failed start is turned into an AssertionError, so the test class fails at setup
            // instead of timing out later on the network.
            throw new AssertionError(e);
        }
    }

    /**
     * The app started on its AI tab, whose function grid lists types 10, 9, 8, 11, 13 and 14 (the server's
     * config), and the card at that position tapped; returns the home screen.
     */
    static FragmentActivity tapCard(int position) {
        FragmentActivity home = Tabs.homeTab("QFQ_AI");
        RecyclerView list = grid(home).requireView().findViewById(R.id.rv_content);
        // findViewHolderForAdapterPosition returns null for a card that is not laid out, so the
        // list is scrolled there first and the looper is idled to lay it out.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // This idle lets the click's handlers run, so the started activity or the added dialog is
        // there when the caller looks.
        idle();
        return home;
    }

    /** The function grid on the home tab picked, whose dialogs stand in its own fragment manager. */
    static Fragment grid(FragmentActivity home) {
        // The grid is a child fragment of the tab's page, not of the activity, so only the page's
        // child manager is searched.
        for (Fragment child : Tabs.page(home).getChildFragmentManager().getFragments()) {
            if (child instanceof IdentifyFunctionFragment) {
                return child;
            }
        }
        throw new AssertionError("no function grid on the tab");
    }

    /** The dialog shown under tag by the fragment manager, once it is there. */
    static DialogFragment dialog(FragmentManager manager, String tag) {
        // The tag is polled while the looper runs, because a dialog shown from an async answer is
        // only added later.
        waitFor(() -> manager.findFragmentByTag(tag) != null);
        return (DialogFragment) manager.findFragmentByTag(tag);
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        // A second of simulated time lets click handlers that post delayed work, or animate,
        // finish before the next step.
        idleFor(1000);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A photo the test makes: a dark object on a light background, as JPEG bytes. */
    static byte[] photo() {
        // The bitmap is 120 by 160, a light beige fill with a brown rectangle at x 30 to 89, y 40
        // to 119. The face and thermal tests read pixels against those bounds.
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(230, 225, 210));
        for (int y = 40; y < 120; y++) {
            for (int x = 30; x < 90; x++) {
                bitmap.setPixel(x, y, Color.rgb(120, 70, 40));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // At quality 95 the compression changes the colours only a little, which keeps the pixel
        // checks' tolerances small.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }
}
