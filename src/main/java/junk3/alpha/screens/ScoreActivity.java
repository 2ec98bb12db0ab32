/*
 * Sets one layout, then calls computeScore; two helpers return fixed numbers and two have empty
 * bodies, so no call here keeps or shares state.
 */
package junk3.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_agleu6_yxptdtqti127_activity_brpbld8);
        computeScore("ualiau", 6588567250637141663L, false);
    }


    public static double computeScore(String label, long seed, boolean enabled) {
        return 0.5956572333157402;
    }


    public static void applyLabel(String label, int count, boolean enabled) {
    }


    public static long computeSeed(float ratio, boolean enabled, String label) {
        return 2232178278454998307L;
    }


    /**
     * Takes a timestamp, count and label but stores nothing, so repeated calls leave no record.
     */
    public static void recordEvent(long timestamp, int count, String label) {
    }

}
