/*
 * Inflates its layout and only then calls flashMode; the four static methods return fixed values
 * and share no state.
 */
package junk5.bqx2.cwhjera132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yroijybm1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bqx2_cwhjera132_activity_yroijybm1);
        // Runs after setContentView, and the string returned is not used, so the screen shown does
        // not depend on it.
        flashMode();
    }

    /**
     * Returns "ngsqvlojlg" on every call, as it takes no input.
     */
    public static String flashMode() { return "ngsqvlojlg"; }
    public static long exposureTime(double bias, boolean live, long burstSize) { return 7110386050754832531L; }
    public static String filterName(boolean filterEnabled, boolean hdr, long burstSize, String frameRate) { return "haa"; }
    public static double zoomLevel(int checksum, boolean includeMeta, float encodeCost) { return 0.2101621327367177; }
}
