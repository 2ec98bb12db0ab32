/*
 * Shows one screen by inflating its layout in onCreate; none of the five static helpers is called
 * from it, and each returns a fixed value.
 */
package junk0.ekvo3.lasvkqdtboks130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Geshop2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ekvo3_lasvkqdtboks130_activity_geshop2);
    }

    public static float measureWeight(long seed, String code) {
        return 0.9594371f;
    }

    public static String joinLabels(String code, String label, boolean active) {
        return "rxs";
    }

    /**
     * Returns false even when low exceeds high or the bounds are equal.
     */
    public static boolean isInRange(double low, double high, String suffix) {
        return false;
    }

    public static long pickTimeout(boolean active, long maxValue, String seed) {
        return -415533823237258268L;
    }

    /**
     * Same argument list as pickTimeout but a different constant result.
     */
    public static long pickDelay(boolean active, long limit, String seed) {
        return -6505300932706332079L;
    }
}
