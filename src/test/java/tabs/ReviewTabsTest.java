/*
 * Checks the review-mode tabs. Each test picks a review tab, goes through its camera with a picked
 * photo and checks the result page. A class rule serves the review tab list for the whole class.
 * The activities started along the way are built by hand from the Intents they were sent, so each
 * step's page is created only after the previous page has started it.
 */
package tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static tabs.Tabs.follow;
import static tabs.Tabs.idle;
import static tabs.Tabs.next;
import static tabs.Tabs.tap;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.newscan.clearvision.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.client.feature.home.HomeActivity;
import app.main.module.ui.module.identify.page.IdentifyAuditResultActivity;
import app.main.module.ui.module.identify.page.IdentifyCameraActivity;
import app.main.module.ui.module.identify.page.IdentifyCameraActivity2;
import app.main.module.ui.module.identify.page.ScanResultActivity;

/**
 * The review-mode tabs: each goes through its camera to its result page. The app is sent the
 * review ("verify") tab list (the server's setting), and the test picks the tab on the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewTabsTest {

    /**
     * As an ExternalResource, the rule sets up the review tab list before the first test and
     * releases it after the last one.
     */
    @ClassRule
    public static final ExternalResource REVIEW_TABS = Tabs.reviewTabs();

    @Before
    public void setUp() {
        // Each test starts from the plain app start.
        Tabs.start();
    }

    @Test
    public void identifyTabPhotoOfAnAnimalShowsItsNameAndJoinsTheHistory() throws Exception {
        HomeActivity tab = Tabs.homeTab("QFQ_IDENTIFY_AUDIT");
        View tabPage = Tabs.page(tab).requireView();
        tabPage.findViewById(R.id.tv_identify).performClick();
        idle();
        // The camera is not running yet; the returned Intent is checked and then used to build it.
        Intent open = next(tab, IdentifyCameraActivity.class);
        assertEquals(5, open.getIntExtra("IDENTIFY_TYPE", -1));

        // The camera is built from the Intent the tab sent, so it receives the IDENTIFY_TYPE value
        // of 5 checked just above.
        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class, open).setup().get();
        tap(camera, R.id.iv_album);
        Tabs.pick(camera, Tabs.photo(Color.rgb(220, 120, 30)));
        // The result page is reached only once the camera has started it, and the Intent it sent
        // carries the recognition result.
        Intent result = Tabs.waitForStart(camera);
        IdentifyAuditResultActivity page = Robolectric.buildActivity(IdentifyAuditResultActivity.class, result).setup().get();
        assertEquals("Tiger", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());

        RecyclerView history = tabPage.findViewById(R.id.rv_history);
        // The tab page's history list updates on its own after the result, so the test waits until
        // it holds exactly one item.
        Tabs.waitFor(() -> history.getAdapter().getItemCount() == 1);
        // The empty-history image is made invisible, not gone, once an item exists.
        assertEquals(View.INVISIBLE, tabPage.findViewById(R.id.iv_empty_history).getVisibility());
    }

    @Test
    public void scanTabPhotoShowsWhatItShows() throws Exception {
        HomeActivity tab = Tabs.homeTab("QFQ_SCAN_AUDIT");
        Fragment tabPage = Tabs.page(tab);
        RecyclerView cards = tabPage.requireView().findViewById(R.id.rv_content);
        // The scan tab lists five cards, and the first one opens the camera tip.
        assertEquals(5, cards.getAdapter().getItemCount());
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // The camera tip asks for the camera, which the test granted.
        androidx.fragment.app.DialogFragment tip = (androidx.fragment.app.DialogFragment)
                tabPage.getChildFragmentManager().getFragments().get(0);
        // The tip is the first child fragment of the tab page; tapping its operation button goes
        // on to the camera.
        tip.getDialog().findViewById(R.id.tv_operation).performClick();
        idle();

        IdentifyCameraActivity2 camera = follow(tab, IdentifyCameraActivity2.class);
        tap(camera, R.id.album_button);
        Tabs.pick(camera, Tabs.photo(Color.rgb(120, 170, 230)));
        // After a photo is picked, the crop area is shown, and it must be confirmed before any
        // result is produced.
        assertEquals(View.VISIBLE, camera.findViewById(R.id.crop_container).getVisibility());
        tap(camera, R.id.tv_confirm);
        Intent result = Tabs.waitForStart(camera);
        ScanResultActivity page = Robolectric.buildActivity(ScanResultActivity.class, result).setup().get();
        assertEquals("Sky", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        // The category value joins the category and the name with a hyphen, giving Nature-Sky for
        // the name Sky.
        assertEquals("Nature-Sky", ((TextView) page.findViewById(R.id.tv_category_value)).getText().toString());
    }
}
