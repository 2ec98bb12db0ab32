/*
 * Shows a fixed layout on creation after a call to a static distance method with constant
 * arguments. All five static helpers return constants and never read their parameters.
 */
package junk5.nrn0.ftarxdo154;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xrrlyleyv0Activity extends Activity {
    public static float estimateDelay(boolean enabled, boolean flag, int index) {
        return 0.28200525f;
    }

    public static float normalizeValue(float threshold) {
        return 0.8018233f;
    }

    public static String getLabel() {
        return "pwb";
    }

    /**
     * Returns the same double for any start, name or id, so no distance is derived from them.
     */
    public static double measureDistance(long start, String name, String id) {
        return 0.5311037339861026;
    }

    public static String describeState(int length, boolean enabled, int count) {
        return "opbmlkd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance(8921191986994054236L, "dbos", "ytxgsgc");
        setContentView(R.layout.junk5_nrn0_ftarxdo154_activity_xrrlyleyv0);
    }
}
