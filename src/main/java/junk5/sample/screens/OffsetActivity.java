/*
 * An activity that sets its layout and only afterwards calls computeOffset, whose constant result
 * is discarded; computeFactor likewise returns a fixed value.
 */
package junk5.sample.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hc0_batip49_activity_ysnbdv5);
        computeOffset(-117859018220799903L, 218276849);
    }

    public static float computeFactor(boolean active, double ratio) {
        return 0.8105811f;
    }

    /**
     * Returns 1137295153 for every value and label.
     */
    public static int computeOffset(long value, int label) {
        return 1137295153;
    }
}
