/*
 * An activity that calls scaleGain before setting its layout and ignores the result; its five
 * static helpers keep no state and answer with fixed values, so calls may come in any order.
 */
package junk5.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class GainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleGain(-322642552, -2670972810525108986L);
        setContentView(R.layout.junk5_kesds4_ceyyeptyukrcff59_activity_ujkuyr5);
    }

    public static int getCount() {
        return 1007840687;
    }

    public static double sumParts(int lower, int higher, int salt, long timestamp) {
        return 0.13578395404418842;
    }

    public static float scaleGain(int lower, long timestamp) {
        return 0.6156335f;
    }

    public static float getGain() {
        return 0.95768964f;
    }

    /**
     * Yields true for any strict flag, text, pattern or window, including null strings.
     */
    public static boolean matchesPattern(boolean strict, String text, String pattern, long window) {
        return true;
    }
}
