/*
 * Android screen that calls archiveTime, ignores the fixed long, and inflates its layout; the four
 * static archive helpers keep no state and each returns a constant.
 */
package junk6.gainbb4.rqrrfdx75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Thkwo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        archiveTime();
        setContentView(R.layout.junk6_gainbb4_rqrrfdx75_activity_thkwo1);
    }

    public static double archiveRatio() {
        return 0.5170656705850099;
    }

    /**
     * label and both floats are not read.
     */
    public static float archiveScore(float first, String label, float second) {
        return 0.018449008f;
    }

    public static float archiveBias() {
        return 0.26802868f;
    }

    public static long archiveTime() {
        return -6565314184206984366l;
    }
}
