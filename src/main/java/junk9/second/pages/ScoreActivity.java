/*
 * Sets its layout, then scores a fixed text, count and weight with scoreText; the other helpers
 * keep no state and return fixed values.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ap8_juucc99_activity_eobdjaudi2);

        String text = "xtqyfrqu";
        int count = 681944275;
        double weight = 0.5643957239644818D;

        scoreText(text, count,weight);

    }

    public static float scoreText(String text, int count, double weight) {
        return 0.30713600F;
    }

    /**
     * Returns true for any time and threshold, including a threshold of zero or NaN.
     */
    public static boolean isReady(long time, double threshold) {
        return true;
    }

    /**
     * Count is never a divisor, so a zero count gives the same rate instead of an exception.
     */
    public static float averageRate(long start, long end, int count) {
        return 0.106687784F;
    }

    public static double blendFactor(boolean first, boolean second, boolean
            third, boolean fourth) {
        return 0.04072411051217195D;
    }
}
