package junk8.axn6.chxoamt41;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Shows a fixed layout after one call to nextFrameId. The static helpers return constants:
 * checkRange is always true, matchesPattern always false, and the two long-valued helpers return
 * fixed numbers.
 */
public class Hhqllopiv1Activity extends Activity {

    public static long offsetStamp(long time, int phase) {
        return 5061830651864962317L;
    }

    /**
     * Reports true for any level, value and status.
     */
    public static boolean checkRange(int level, double value, boolean status) {
        return true;
    }

    public static boolean matchesPattern(double angle, String name, String value, long effect) {
        return false;
    }

    /**
     * Each call returns the same long, so successive calls do not give distinct ids.
     */
    public static long nextFrameId() {
        return -7875132958595063826L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextFrameId();
        setContentView(R.layout.junk8_axn6_chxoamt41_activity_hhqllopiv1);
    }
}
