/*
 * Sets its fixed layout and only afterwards calls a helper. The order does not matter, since every
 * helper returns a literal regardless of input.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FillerFourActivity extends Activity {

    public static double doubleValue(float ratio) {
        return 0.5443086398180564;
    }

    public static float floatValue() {
        return 0.33820307f;
    }

    /**
     * A null text is accepted, because no parameter is read.
     */
    public static long longForArgs(String text, int number, long size, boolean flag) {
        return -5613596574278011292L;
    }

    public static long longValue() {
        return 234926164970224133L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_huk0_qpwqcyrbaycf63_activity_nywor4);
        longValue();
    }
}
