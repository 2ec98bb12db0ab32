/*
 * Checks the X-ray card through the ScanScreens helpers. Choosing the right foot leads through the
 * scan screen to a result showing that part's picture, and the part chooser asks for portrait. The
 * server starts once per class, and the camera permission is granted before each test.
 */
package scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static scan.ScanScreens.follow;
import static scan.ScanScreens.idleFor;
import static scan.ScanScreens.tap;
import static scan.ScanScreens.tapCard;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.mirezo.module.ui.module.identify.body.BodyPartSelectActivity;
import com.mirezo.module.ui.module.identify.body.BodyScanActivity;
import com.mirezo.module.ui.module.identify.body.BodyScanResultActivity;
import com.newscan.clearvision.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** The X-ray card of the function grid: pick a body part, scan, see its result. */
@RunWith(RobolectricTestRunner.class)
public class BodyScanTest {

    @BeforeClass
    public static void startServer() {
        ScanScreens.startServer();
    }

    @Before
    public void setUp() {
        ScanScreens.grant(Manifest.permission.CAMERA);
    }

    @Test
    public void scansTheChosenBodyPartAndShowsItsResult() {
        FragmentActivity home = tapCard(2); // X-ray, type 8
        BodyPartSelectActivity parts = follow(home, BodyPartSelectActivity.class);
        tap(parts.getWindow().getDecorView(), R.id.tv_right_foot);
        BodyScanActivity scan = follow(parts, BodyScanActivity.class);

        tap(scan.getWindow().getDecorView(), R.id.tv_start_scan);
        // Lets 3000 ms of scheduled work run so the scan can move on before the result screen is
        // looked for.
        idleFor(3000);
        BodyScanResultActivity result = follow(scan, BodyScanResultActivity.class);

        ImageView picture = result.findViewById(R.id.iv_result);
        // getCreatedFromResId ties the shown image to the right-foot result drawable, matching the
        // part tapped on the chooser.
        assertEquals(R.drawable.pub_identify_4_right_foot_result, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void bodyPartScreenIsHeldInPortrait() {
        BodyPartSelectActivity parts = follow(tapCard(2), BodyPartSelectActivity.class);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, parts.getRequestedOrientation());
    }
}
