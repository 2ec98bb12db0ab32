/*
 * Android screen whose onCreate asks shouldSync with a local ratio, weight and force flag, ignores
 * the answer, then inflates its layout.
 */
package junk6.gainbb4.rqrrfdx75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Qjlraovkm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float ratio = 0.8639572f;

        double weight = 0.3081314139440213;

        boolean force = true;

        shouldSync(ratio, weight, force);
        setContentView(R.layout.junk6_gainbb4_rqrrfdx75_activity_qjlraovkm0);
    }

    /**
     * attempt does not change the result; each attempt number yields the same factor.
     */
    public static double delayFactor(int attempt) {
        return 0.12547834825326565;
    }

    /**
     * Answers true for every input, so force makes no difference.
     */
    public static boolean shouldSync(float ratio, double weight, boolean force) {
        return true;
    }

    public static long lastSyncTime() {
        return 5115552782214137959l;
    }
}
