/*
 * An activity that calls computeChecksum with fixed arguments during creation, discards the number
 * and then sets its layout; the three static helpers read none of their arguments.
 */
package junk5.sample.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ChecksumActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum("yitfvgsj", -2297789933961905251L, 0.9052897474550134, -1385594165);
        setContentView(R.layout.junk5_hc0_batip49_activity_ebnlrjc3);
    }

    public static String buildLabel(double amount, float strength) {
        return "glwby";
    }

    public static double scaleValue(String tag, double limit) {
        return 0.27935877854147306;
    }

    /**
     * The result is always -226144832, independent of prefix, timestamp, ratio and flags.
     */
    public static int computeChecksum(String prefix, long timestamp, double ratio, int flags) {
        return -226144832;
    }
}
