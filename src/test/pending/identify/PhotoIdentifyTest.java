package identify;

import static identify.IdentifyFlow.idle;
import static identify.IdentifyFlow.photo;
import static identify.IdentifyFlow.pickAndConfirm;
import static identify.IdentifyFlow.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.newscan.clearvision.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.HistoryRepository;
import app.core.ScanIdentifyManager;
import main.feature.identify.ui.identify.dialog.IdentifyTipActivity;
import main.feature.identify.ui.identify.dialog.SaveSuccessActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.IdentifyCameraActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.IdentifyResultActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.IdentifyResultActivity2;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.PictureIdentifyActivity;

@RunWith(RobolectricTestRunner.class)
public class PhotoIdentifyTest {

    @Before
    public void startApp() throws Exception {
        IdentifyFlow.startApp();
    }

    @Test
    public void identifiesAPlantPickedFromTheAlbum() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ScanIdentifyManager.getInstance().openIdentifyWithTypes(home, 4, ScanIdentifyManager.ORDER_TYPE_IDS);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(PictureIdentifyActivity.class.getName(), open.getComponent().getClassName());

        PictureIdentifyActivity camera = Robolectric.buildActivity(PictureIdentifyActivity.class, open).setup().get();
        pickAndConfirm(camera, R.id.iv_album, photo(Color.rgb(40, 125, 50)));

        Intent result = waitForStart(camera);
        assertEquals(IdentifyResultActivity2.class.getName(), result.getComponent().getClassName());
        assertTrue(camera.isFinishing());
        Activity page = Robolectric.buildActivity(IdentifyResultActivity2.class, result).setup().get();
        idle();
        assertEquals("Monstera", ((TextView) page.findViewById(R.id.tv_result_name)).getText().toString());
        RecyclerView similar = page.findViewById(R.id.rv_similar);
        assertEquals(4, similar.getAdapter().getItemCount());
    }

    @Test
    public void rewardTipOpensTheIdentifyPage() throws Exception {
        Intent tip = new Intent(RuntimeEnvironment.getApplication(), IdentifyTipActivity.class).putExtra("IDENTIFY_TYPE", 5);
        Activity page = Robolectric.buildActivity(IdentifyTipActivity.class, tip).setup().get();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pub_identify_animal_tip),
                ((TextView) page.findViewById(R.id.tv_content)).getText().toString());

        page.findViewById(R.id.ll_operation).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        Intent open = waitForStart(page);
        assertEquals(PictureIdentifyActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(5, open.getIntExtra("IDENTIFY_TYPE", -1));
        assertTrue(page.isFinishing());
    }

    @Test
    public void savesAResultToHistory() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), IdentifyCameraActivity.class)
                .putExtra("IDENTIFY_TYPE", 5).putExtra("typeIds", new int[]{4, 5});
        Activity camera = Robolectric.buildActivity(IdentifyCameraActivity.class, open).setup().get();
        pickAndConfirm(camera, R.id.album_button, photo(Color.rgb(220, 120, 30)));

        Intent result = waitForStart(camera);
        assertEquals(IdentifyResultActivity.class.getName(), result.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(IdentifyResultActivity.class, result).setup().get();
        idle();
        ViewPager2 pages = page.findViewById(R.id.vp2);
        assertEquals(7, pages.getAdapter().getItemCount());
        assertEquals("Tiger", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());

        long before = HistoryRepository.getInstance().getHistoryDao().count();
        page.findViewById(R.id.tv_copy_save).performClick();
        Intent saved = waitForStart(page);
        assertNotNull(saved);
        assertEquals(SaveSuccessActivity.class.getName(), saved.getComponent().getClassName());
        assertEquals(before + 1, HistoryRepository.getInstance().getHistoryDao().count());
    }
}
