/*
 * Screen that runs one static check on creation, discards its result and then inflates its layout.
 * Each static helper ignores its arguments and either returns a fixed value or does nothing, so
 * none depends on another or on shared state.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class BirchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The false result is discarded, so the layout is set either way.
        checkLimit(0.2554300099525537,5564920960940052419L, -865222244);
        setContentView(R.layout.junk1_alpha_screens_activity_birch);
    }


    public static double scaleValue(double ratio) {

        return 0.44639582293494406d;
    }

    public static void recordSample(long amount, String text, double ratio) {

    }

    public static boolean checkLimit(double ratio, long amount, int count) {

        return false;
    }

    public static int computeCount(float factor,long amount, boolean flag, double ratio) {

        return -1493601243;
    }

    public static double measureRatio(String text, String otherText, double ratio, float factor) {

        return 0.28340354517101507d;
    }
}
