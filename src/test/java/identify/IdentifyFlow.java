/*
 * Holds the steps the identify tests repeat. open reaches the identify page from the index tab's
 * rv_tool list, pickAndConfirm feeds it a photo and confirms, selector finds the usage-gate
 * dialog, and await waits for the page started next and builds it. Everything is static, and the
 * private constructor keeps the class from being built.
 */
package identify;

import static org.robolectric.Shadows.shadowOf;
import static tabs.Tabs.tap;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.newscan.clearvision.R;

import tabs.Tabs;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.PictureIdentifyActivity;

/**
 * What the identify tests share beyond tabs.Tabs: the index tab's identify entries (animal, plant,
 * car, fruit in its tool list), a photo picked and cropped, the selector the gate shows.
 */
final class IdentifyFlow {

    /**
     * Positions in the index tab's rv_tool list, passed to open.
     */
    static final int ANIMAL = 0;
    static final int PLANT = 1;
    static final int CAR = 2;

    private IdentifyFlow() {
    }

    /** Starts the app, picks the index tab and taps its identify entry at that position. */
    static PictureIdentifyActivity open(int entry) {
        FragmentActivity tab = Tabs.homeTab("QFQ_INDEX");
        RecyclerView tools = tab.findViewById(R.id.rv_tool);
        // The row must be laid out on screen for its holder to be found.
        tools.findViewHolderForAdapterPosition(entry).itemView.performClick();
        Tabs.idle();
        return Tabs.follow(tab, PictureIdentifyActivity.class);
    }

    /** Picks a plain photo of that colour from the album, then confirms the crop. */
    static void pickAndConfirm(Activity camera, int color) throws Exception {
        tap(camera, R.id.iv_album);
        // A single-colour photo from Tabs.photo; the colour is all that differs between the tests'
        // picks.
        Tabs.pick(camera, Tabs.photo(color));
        tap(camera, R.id.tv_confirm);
    }

    /** The selector the usage gate shows, or null. */
    static DialogFragment selector(FragmentActivity camera) {
        // findFragmentByTag gives null when no fragment with that tag has been added.
        return (DialogFragment) camera.getSupportFragmentManager().findFragmentByTag("selectorDialog");
    }

    /** Waits for the screen the page starts next, which must be of the expected class. */
    static <T extends Activity> T await(Activity from, Class<T> expected) throws InterruptedException {
        // Polls because the next start happens asynchronously; peeking leaves it in place for
        // Tabs.follow.
        Tabs.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Tabs.follow(from, expected);
    }
}
