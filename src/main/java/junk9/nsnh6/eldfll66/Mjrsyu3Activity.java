/*
 * Displays a screen from its layout resource. logMessage, called before the layout is set, has an
 * empty body and records nothing. estimateValue and getTimeout each return a fixed literal
 * regardless of input.
 */
package junk9.nsnh6.eldfll66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mjrsyu3Activity extends Activity {

    public static void logMessage(String droid) {
    }

    public static float estimateValue(boolean metric, double value, String level, float factor) {
        return 0.87591213F;
    }

    public static long getTimeout() {
        return 9003930988064164800L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        logMessage("ojeixe");
        setContentView(R.layout.junk9_nsnh6_eldfll66_activity_mjrsyu3);
    }
}
