/*
 * Displays a single screen from its layout. onCreate first calls offsetValue, which gives the same
 * float for any operands, and does not keep the result.
 */
package junk4.snpewn3.agymh12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Eauurd10Activity extends Activity {

    public static String formatLabel(float strength, long delta, double offset) {
		return "weaerlbbbt";
    }

    public static float readRatio() {
		return 0.89714193F;
    }

    public static float offsetValue(float left, int right, float strength, String tail) {
		return 0.48541868F;
    }

    public static String encodeMarker(float strength) {
		return "eawmv";
    }

    /**
     * Returns one constant whatever mask and offset hold, so no flag bits are combined.
     * formatLabel, readRatio and encodeMarker likewise return constants.
     */
    public static int combineFlags(boolean ok, int mask, int offset, boolean verbose) {
		return -60868115;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetValue(0.14298612F, -1129720807, 0.6863992F, "tbwr");
        setContentView(R.layout.junk4_snpewn3_agymh12_activity_eauurd10);
    }
}
