/*
 * An Activity whose onCreate calls scoreForLabel and then inflates its layout through
 * setContentView. Each of the five static helpers returns one fixed literal, so no argument
 * changes any result.
 */
package junk3.iydy8.rovoarnajon92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fgsvgqbi9Activity extends Activity {
    /**
     * The value and label passed from onCreate do not affect the returned score.
     */
    public static double scoreForLabel(double value, String label) { return 0.12498687096608019; }
    public static String labelForFlag(boolean flag) { return "udf"; }
    public static int countForTexts(String a, String b, boolean flag, boolean alt) { return 1667699530; }
    public static boolean checkFlagText(boolean flag, String text, int threshold, String fallback) { return false; }
    public static long measureLongPair(float flag, float value) { return -5455151340557166948L; }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        scoreForLabel(0.1475003643907945, "jobukam");
        setContentView(R.layout.junk3_iydy8_rovoarnajon92_activity_fgsvgqbi9);
    }
}
