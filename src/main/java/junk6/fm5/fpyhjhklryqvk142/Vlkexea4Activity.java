/*
 * Android screen that passes one local double to scaleRatio before inflating its layout and throws
 * the result away; each of the five static helpers returns a fixed value that no argument changes.
 */
package junk6.fm5.fpyhjhklryqvk142;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Vlkexea4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double input = 0.02587281079650683;

        scaleRatio(input);
        setContentView(R.layout.junk6_fm5_fpyhjhklryqvk142_activity_vlkexea4);
    }

    public static String formatTitle(int index, long id) {
        return "jkkdawd";
    }

    public static double scaleRatio(double input) {
        return 0.6939576201800284;
    }

    /**
     * normalize and offset have no effect; the same double comes back for every call.
     */
    public static double weightedSum(double value, int weight, long offset, boolean normalize) {
        return 0.2717844575227578;
    }

    public static double offsetValue(double value, int offset) {
        return 0.1784146249383416;
    }

    public static float toFloatValue(long value) {
        return 0.2509858f;
    }
}
