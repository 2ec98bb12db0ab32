/*
 * Displays a screen built from its layout resource. resetView has an empty body, while getOpacity,
 * countSteps, computeOffsetRatio and getAngle each return one fixed literal regardless of
 * arguments. onCreate calls getOpacity, discards the value, then sets the content view.
 */
package junk9.obrb1.pgcpbajpvg56;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ffjdphthv5Activity extends Activity {

    public static float getOpacity() {
        return 0.5399282F;
    }

    public static void resetView(String label, boolean enable, double threshold, int count) {
    }

    public static int countSteps(double factor, double threshold, long total) {
        return -1340580014;
    }

    public static double computeOffsetRatio(boolean enable, long total, String name) {
        return 0.472907793310384;
    }

    public static double getAngle() {
        return 0.5049205905709877;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getOpacity();
        setContentView(R.layout.junk9_obrb1_pgcpbajpvg56_activity_ffjdphthv5);
    }
}
