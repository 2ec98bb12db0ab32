package tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static tabs.Tabs.idle;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import androidx.fragment.app.Fragment;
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
import org.robolectric.shadows.ShadowSensor;

import app.module.fragment.DefaultModule;
import server.AppServer;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult.OcrCameraActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.PictureIdentifyActivity;

/**
 * Job 1, the index tab (QFQ_INDEX, DefaultModule's page): its entries open the function picked.
 * Shown in an activity until HomeActivity starts.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexTabTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Before
    public void setUp() {
        SensorManager sensors = Tabs.start().getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
    }

    @Test
    public void entriesOpenThePickedFunction() {
        QfqModuleConfig config = QfqStringUtil.fromJson("{\"name\":\"QFQ_INDEX\"}", QfqModuleConfig.class);
        DefaultModule module = new DefaultModule();
        module.init(Tabs.start(), config);
        FragmentActivity tab = Tabs.openTab(module.createFragment());

        RecyclerView top = list(tab, R.id.rv_top);
        assertEquals(HeightMeasureActivity.class.getName(), open(tab, top, 0).getComponent().getClassName());
        assertEquals(OcrCameraActivity.class.getName(), open(tab, top, 1).getComponent().getClassName());

        RecyclerView tools = list(tab, R.id.rv_tool);
        int[] identifyTypes = {5, 4, 6, 3};
        for (int position = 0; position < identifyTypes.length; position++) {
            Intent identify = open(tab, tools, position);
            assertEquals(PictureIdentifyActivity.class.getName(), identify.getComponent().getClassName());
            assertEquals(identifyTypes[position], identify.getIntExtra("IDENTIFY_TYPE", -1));
        }
        assertEquals(GenerateQrCodeIndexActivity.class.getName(), open(tab, tools, 4).getComponent().getClassName());

        RecyclerView counts = list(tab, R.id.rv_count);
        assertEquals(3, counts.getAdapter().getItemCount());
        assertEquals(CountSampleActivity.class.getName(), open(tab, counts, 1).getComponent().getClassName());

        RecyclerView effects = list(tab, R.id.rv_gameplay_effects);
        String transform = com.app.main.ui.transform.activity.IdentifyCameraActivity.class.getName();
        Intent cartoon = open(tab, effects, 0);
        assertEquals(transform, cartoon.getComponent().getClassName());
        assertEquals(transform, open(tab, effects, 1).getComponent().getClassName());
    }

    private static RecyclerView list(FragmentActivity tab, int id) {
        RecyclerView list = tab.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static Intent open(FragmentActivity tab, RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        Intent next = shadowOf(tab).getNextStartedActivity();
        assertNotNull("entry " + position + " opens nothing", next);
        return next;
    }
}
