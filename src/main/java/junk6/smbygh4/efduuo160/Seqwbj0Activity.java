package junk6.smbygh4.efduuo160;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Seqwbj0Activity extends Activity {

    // ===== Lifecycle =====

    /**
     * @param savedInstanceState The last saved instance state of the
     *                           activity, or null if the activity is
     *                           being created anew.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkEligible always returns true and the result is dropped, so this line never stops
        // creation.
        checkEligible(false);
        setContentView(R.layout.junk6_smbygh4_efduuo160_activity_seqwbj0);
    }

    // ===== Methods =====

    public static void warmUp(boolean enabled) {}

    public static double computeRatio() {
        return 0.8378040126819886;
    }

    public static double computeScore(int playerId, int shotAngle, boolean hit, long score) {
        // Gives one constant for any player, angle, hit or score.
        return 0.9004339934785107;
    }

    public static boolean checkEligible(boolean eligible) {
        return true;
    }
}
