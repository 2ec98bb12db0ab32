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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.newscan.clearvision.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.main.module.ui.module.identify.page.IdentifyAuditResultActivity;
import app.main.module.ui.module.identify.page.IdentifyCameraActivity;
import app.main.module.ui.module.identify.page.IdentifyCameraActivity2;
import app.main.module.ui.module.identify.page.ScanResultActivity;
import app.tools.feature.ui.feature.index.audit.IdentifyHistoryFragment;
import server.AppServer;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index.IdentifyCategoryFragment;

/**
 * Job 4, the review-mode tabs: each goes through its camera to its result page. The tab pages are
 * the ones AuditModule creates for the review tab list, shown in an activity until HomeActivity
 * starts.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewTabsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Before
    public void setUp() {
        Tabs.start();
    }

    @Test
    public void identifyTabPhotoOfAnAnimalShowsItsNameAndJoinsTheHistory() throws Exception {
        FragmentActivity tab = Tabs.openTab(page("QFQ_IDENTIFY_AUDIT"));
        tap(tab, R.id.tv_identify);
        Intent open = next(tab, IdentifyCameraActivity.class);
        assertEquals(5, open.getIntExtra("IDENTIFY_TYPE", -1));

        IdentifyCameraActivity camera = Robolectric.buildActivity(IdentifyCameraActivity.class, open).setup().get();
        tap(camera, R.id.iv_album);
        Tabs.pick(camera, Tabs.photo(Color.rgb(220, 120, 30)));
        Intent result = Tabs.waitForStart(camera);
        IdentifyAuditResultActivity page = Robolectric.buildActivity(IdentifyAuditResultActivity.class, result).setup().get();
        assertEquals("Tiger", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());

        RecyclerView history = tab.findViewById(R.id.rv_history);
        Tabs.waitFor(() -> history.getAdapter().getItemCount() == 1);
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.iv_empty_history).getVisibility());
    }

    @Test
    public void scanTabPhotoShowsWhatItShows() throws Exception {
        FragmentActivity tab = Tabs.openTab(page("QFQ_SCAN_AUDIT"));
        RecyclerView cards = tab.findViewById(R.id.rv_content);
        assertEquals(5, cards.getAdapter().getItemCount());
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // The camera tip asks for the camera, which the test granted.
        androidx.fragment.app.DialogFragment tip = (androidx.fragment.app.DialogFragment)
                tab.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        tip.getDialog().findViewById(R.id.tv_operation).performClick();
        idle();

        IdentifyCameraActivity2 camera = follow(tab, IdentifyCameraActivity2.class);
        tap(camera, R.id.album_button);
        Tabs.pick(camera, Tabs.photo(Color.rgb(120, 170, 230)));
        assertEquals(View.VISIBLE, camera.findViewById(R.id.crop_container).getVisibility());
        tap(camera, R.id.tv_confirm);
        Intent result = Tabs.waitForStart(camera);
        ScanResultActivity page = Robolectric.buildActivity(ScanResultActivity.class, result).setup().get();
        assertEquals("Sky", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Nature-Sky", ((TextView) page.findViewById(R.id.tv_category_value)).getText().toString());
    }

    /** The page AuditModule makes for a review tab (AuditModule is not in the build yet). */
    static androidx.fragment.app.Fragment page(String name) {
        return "QFQ_SCAN_AUDIT".equals(name) ? IdentifyCategoryFragment.newInstance() : IdentifyHistoryFragment.newInstance();
    }
}
