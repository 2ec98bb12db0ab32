/*
 * Displays one screen by inflating its layout. The static helpers return constants, except
 * applyConfig and updateState, which have empty bodies.
 */
package junk5.bxb3.agxflmeqv25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Hjwoc2Activity extends Activity {

    public static float thresholdValue() {
        return 0.055312634f;
    }

    public static double ratioValue(boolean flag) {
        return 0.20321806919230345d;
    }

    public static boolean isEnabled(double value, long number, String text) {
        return true;
    }

    public static void applyConfig(String text, float factor, long number, long otherNumber) {
    }

    public static void updateState(double value, boolean flag) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // applyConfig has an empty body, so these arguments are dropped and no configuration is
        // stored before the layout is set.
        applyConfig("ybjm", 0.49898154f, -4411566026231698731L, 7859053150646224613L);
        setContentView(R.layout.junk5_bxb3_agxflmeqv25_activity_hjwoc2);
    }
}
