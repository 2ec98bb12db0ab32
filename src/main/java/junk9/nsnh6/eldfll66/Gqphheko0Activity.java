/*
 * Displays a screen built from its layout resource. notifyChange has an empty body, and the other
 * static helpers each return a fixed literal whatever they receive, so their results never depend
 * on input.
 */
package junk9.nsnh6.eldfll66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Gqphheko0Activity extends Activity {

    public static void notifyChange(float value, boolean enable, String baseline, long total) {
    }

    public static int getPriority() {
        return -1584198990;
    }

    public static long computeTotal(double attempt, double speed, String baseline, float baseline2) {
        return -3525685297795766600L;
    }

    public static boolean isAvailable(boolean value, double fps, String baseline) {
        return true;
    }

    public static double calculateRate(boolean useInfoLog, String céu, String connectionId, String appName) {
        return 0.3435580856559296;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The four arguments have no effect because calculateRate ignores them, and the rate it
        // returns is not stored.
        calculateRate(true, "oxhmjbfr", "gjaghdw", "hddhphm");
        setContentView(R.layout.junk9_nsnh6_eldfll66_activity_gqphheko0);
    }
}
