/*
 * Checks that the function grids on the identify and AI tabs list the expected number of cards,
 * and that each card opens its function. Each test opens a home tab through Tabs and looks up the
 * visible page's grid with grid(). It then taps cards one at a time through open(), which scrolls
 * a card into view and checks that it is laid out before tapping it. Each tap yields the Intent
 * that was started, whose target class and extras are compared. After the tab switch the grid is
 * looked up again, because the visible page has changed.
 */
package tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.feature.ui.feature.identify.temperature.TemperatureMeasureActivity;
import com.dorvitra.feature.ui.feature.identify.count.CountSampleActivity;
import com.ixletra.module.ui.module.identify.measure.HeightMeasureActivity;
import com.mirezo.module.ui.module.identify.body.BodyPartSelectActivity;
import com.newscan.clearvision.R;
import com.obmeren.module.ui.module.identify.activity.GenerateQrCodeIndexActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.client.feature.home.HomeActivity;
import server.AppServer;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult.OcrCameraActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.PictureIdentifyActivity;

/**
 * The function grid of the identify and AI tabs (StyledModule's pages, set up by the
 * server's tab entries: style and type ids in their ext), picked on the home screen after the
 * app's start: each card it lists, as the app's window lays it out, opens its function.
 */
@RunWith(RobolectricTestRunner.class)
public class FunctionGridTest {

    /**
     * The app server starts once for the whole class, before the first test, so every test talks
     * to the same server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    /**
     * Each test begins from a fresh app start through the sensor-enabled variant of Tabs' start,
     * the same one IndexTabTest uses.
     */
    @Before
    public void setUp() {
        Tabs.startWithSensors();
    }

    @Test
    public void identifyAndAiTabCardsOpenTheirFunctions() {
        HomeActivity tab = Tabs.homeTab("QFQ_IDENTIFY");
        RecyclerView grid = grid(tab);
        // The identify tab's grid holds exactly eight cards, and every position from 0 to 7 is
        // checked below.
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals(HeightMeasureActivity.class.getName(), open(tab, grid, 0).getComponent().getClassName());
        assertEquals(GenerateQrCodeIndexActivity.class.getName(), open(tab, grid, 1).getComponent().getClassName());
        assertEquals(OcrCameraActivity.class.getName(), open(tab, grid, 2).getComponent().getClassName());
        // Cards 3 to 6 all open the same picture identify page and differ only by the
        // IDENTIFY_TYPE extra, which here equals the card's position; for example, card 4 carries
        // type 4.
        for (int position = 3; position <= 6; position++) {
            Intent identify = open(tab, grid, position);
            assertEquals(PictureIdentifyActivity.class.getName(), identify.getComponent().getClassName());
            assertEquals(position, identify.getIntExtra("IDENTIFY_TYPE", -1));
        }
        assertEquals(CountSampleActivity.class.getName(), open(tab, grid, 7).getComponent().getClassName());

        // The tab switch happens on the same HomeActivity, so the grid found earlier belongs to a
        // page that is now hidden and must not be reused.
        Tabs.pickTab(tab, "QFQ_AI");
        grid = grid(tab);
        // The AI tab lists six cards, but only the first four are opened here.
        assertEquals(6, grid.getAdapter().getItemCount());
        // The fully qualified name tells this transform camera apart from the identify camera
        // class of the same simple name used in ReviewTabsTest; the first two AI cards both open
        // it.
        String transform = com.app.main.ui.transform.activity.IdentifyCameraActivity.class.getName();
        assertEquals(transform, open(tab, grid, 0).getComponent().getClassName());
        assertEquals(transform, open(tab, grid, 1).getComponent().getClassName());
        assertEquals(BodyPartSelectActivity.class.getName(), open(tab, grid, 2).getComponent().getClassName());
        assertEquals(TemperatureMeasureActivity.class.getName(), open(tab, grid, 3).getComponent().getClassName());
    }

    /**
     * Returns the first grid found, searching only fragments that are visible at the top level and
     * then their child fragments, so a hidden tab page's grid is never picked.
     */
    private static RecyclerView grid(FragmentActivity tab) {
        for (Fragment page : tab.getSupportFragmentManager().getFragments()) {
            if (!page.isVisible()) {
                continue;
            }
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                // Only a child whose view exists and contains rv_content counts; a child that has
                // not yet created its view is passed over.
                if (child.getView() != null && child.getView().findViewById(R.id.rv_content) != null) {
                    return child.getView().findViewById(R.id.rv_content);
                }
            }
        }
        // An AssertionError makes the test fail with a clear message instead of a null pointer
        // error later on.
        throw new AssertionError("no function grid on the tab");
    }

    /** Scrolls the grid to the card, as a user would, and taps it where the window shows it. */
    private static Intent open(FragmentActivity tab, RecyclerView grid, int position) {
        // Scrolling first lets a card beyond the first screen get a view holder.
        grid.scrollToPosition(position);
        // Without this idle the layout pass has not run, so findViewHolderForAdapterPosition would
        // return null and the next line would throw.
        Tabs.idle();
        View card = grid.findViewHolderForAdapterPosition(position).itemView;
        // The card must be shown and have a nonzero size, so the tap lands on something a user
        // could actually see.
        assertTrue("card " + position + " shown", card.isShown() && card.getWidth() > 0 && card.getHeight() > 0);
        // Tabs.open performs the tap and returns the Intent it started, and each caller reads the
        // target class from that Intent.
        return Tabs.open(tab, grid, position);
    }
}
