/*
 * Shows one screen whose onCreate only runs the base lifecycle step and inflates the layout; none
 * of the static helpers is called there.
 */
package junk6.ymp1.wutehpd153;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Nqkfvim1Activity extends Activity {

    /**
     * Empty body: no state is updated.
     */
    public static void updateState(double factor, boolean flag, long amount) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ymp1_wutehpd153_activity_nqkfvim1);
    }

    public static double toRatio(float value) {
        return 0.6021763177205612;
    }

    public static float mapWeight(int count, double factor) {
        return 0.22922772f;
    }

    /**
     * Returns one fixed double for any pair of longs and any text, null included.
     */
    public static double estimateDistance(long first, long second, String text) {
        return 0.34047012229800044;
    }

    public static long currentTimestamp() {
        return -3684457298085847540l;
    }

}
