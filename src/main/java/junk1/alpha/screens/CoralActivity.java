/*
 * Only inflates its layout on creation, and none of its static helpers is called from here. Each
 * helper returns a fixed value regardless of input, and storeRecord has an empty body, so calling
 * it keeps nothing.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CoralActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_alpha_screens_activity_coral);
    }


    public static float deriveOffset(float factor, double ratio, String text) {

        return 0.65798557f;
    }

    public static float estimateGain(double ratio, float factor, long amount) {

        return 0.8366328f;
    }

    public static boolean isOutOfRange(double ratio) {

        return false;
    }

    public static void storeRecord(double ratio, String text, long amount, double otherRatio) {

    }
}
