/*
 * Checks the index tab's entry lists. It opens the tab through Tabs, then taps entries in the top,
 * tool, count and gameplay effects lists with Tabs.open. Each tap returns the started Intent,
 * whose target class and IDENTIFY_TYPE extra are compared.
 */
package tabs;

import static org.junit.Assert.assertEquals;
import static tabs.Tabs.open;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvitra.feature.ui.feature.identify.count.CountSampleActivity;
import com.ixletra.module.ui.module.identify.measure.HeightMeasureActivity;
import com.newscan.clearvision.R;
import com.obmeren.module.ui.module.identify.activity.GenerateQrCodeIndexActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult.OcrCameraActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.PictureIdentifyActivity;

/**
 * The index tab (QFQ_INDEX, DefaultModule's page), picked on the home screen after the
 * app's start: its entries open the function picked.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexTabTest {

    /**
     * The server starts once for the class, before any test.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Before
    public void setUp() {
        // Each test uses the same sensor-enabled start as FunctionGridTest.
        Tabs.startWithSensors();
    }

    @Test
    public void entriesOpenThePickedFunction() {
        FragmentActivity tab = Tabs.homeTab("QFQ_INDEX");

        RecyclerView top = tab.findViewById(R.id.rv_top);
        assertEquals(HeightMeasureActivity.class.getName(), open(tab, top, 0).getComponent().getClassName());
        assertEquals(OcrCameraActivity.class.getName(), open(tab, top, 1).getComponent().getClassName());

        RecyclerView tools = tab.findViewById(R.id.rv_tool);
        // Here the types do not follow the position: tool entries 0 to 3 carry types 5, 4, 6 and
        // 3. For example, entry 2 carries type 6, unlike the function grid, where the type equals
        // the position.
        int[] identifyTypes = {5, 4, 6, 3};
        for (int position = 0; position < identifyTypes.length; position++) {
            Intent identify = open(tab, tools, position);
            assertEquals(PictureIdentifyActivity.class.getName(), identify.getComponent().getClassName());
            assertEquals(identifyTypes[position], identify.getIntExtra("IDENTIFY_TYPE", -1));
        }
        // The fifth tool entry, at position 4, opens the QR code page instead of picture identify.
        assertEquals(GenerateQrCodeIndexActivity.class.getName(), open(tab, tools, 4).getComponent().getClassName());

        RecyclerView counts = tab.findViewById(R.id.rv_count);
        // The count list has three entries, and only the middle one is opened.
        assertEquals(3, counts.getAdapter().getItemCount());
        assertEquals(CountSampleActivity.class.getName(), open(tab, counts, 1).getComponent().getClassName());

        // The first two gameplay effects entries both open the same transform camera.
        RecyclerView effects = tab.findViewById(R.id.rv_gameplay_effects);
        String transform = com.app.main.ui.transform.activity.IdentifyCameraActivity.class.getName();
        Intent cartoon = open(tab, effects, 0);
        assertEquals(transform, cartoon.getComponent().getClassName());
        assertEquals(transform, open(tab, effects, 1).getComponent().getClassName());
    }
}
