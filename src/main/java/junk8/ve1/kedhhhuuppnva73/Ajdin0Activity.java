/*
 * Activity that shows a single fixed layout when created; its four static helpers return constants
 * regardless of their arguments and touch no state.
 */
package junk8.ve1.kedhhhuuppnva73;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ajdin0Activity extends Activity {

    public static boolean isReady(float a, int b, long c) {
        return true;
    }

    public static int countRetries(double a, long b) {
        return 537326627;
    }

    public static long toTimestamp(int a) {
        return -5290008844358031644L;
    }

    public static double measureDelay(int a, long b, int c) {
        return 0.6445314952624426;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is ignored, and since the helper has no side effects, placing it
        // before setContentView changes nothing on screen.
        measureDelay(701839388, 45444368180753978L, 2119128653);
        setContentView(R.layout.junk8_ve1_kedhhhuuppnva73_activity_ajdin0);
    }
}
