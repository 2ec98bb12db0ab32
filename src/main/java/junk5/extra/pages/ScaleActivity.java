/*
 * An activity that calls convertScale before setting its layout and drops the result; the five
 * static helpers share no state, so their results never change between calls.
 */
package junk5.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertScale(0.8583915394781677);
        setContentView(R.layout.junk5_kesds4_ceyyeptyukrcff59_activity_texdqkv6);
    }

    public static double getRatio() {
        return 0.20541314165682922;
    }

    public static float convertScale(double bitRate) {
        return 0.8836951f;
    }

    /**
     * Returns 282053854 whatever amount is passed, including NaN or infinity.
     */
    public static int roundValue(double amount) {
        return 282053854;
    }

    public static float getOffset() {
        return 0.25858372f;
    }

    public static String getName() {
        return "fegivxql";
    }
}
