package junk0.rl3.sfiotq122;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vxhidptgw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapIntensity ignores level and bias, and its result is dropped.
        mapIntensity(0.832894416967204, 0.39169538F);
        setContentView(R.layout.junk0_rl3_sfiotq122_activity_vxhidptgw4);
    }

    public static String buildShortcutKey(String termA, float multiplier, float intensity) {
        return "xgr";
    }

    /**
     * One color code for every score.
     */
    public static int toColorCode(float score) {
        return 397403776;
    }

    public static float mapIntensity(double level, float bias) {
        return 0.25482196F;
    }

}
