/*
 * Calls parseCode with a literal label before inflating its layout and discards the int result.
 * The static helpers read none of their arguments and each returns one fixed value, so neither
 * call order nor input content makes a difference.
 */
package junk6.lr0.ygiuroigu4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lsunyp11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseCode("icmhslmcky");
        setContentView(R.layout.junk6_lr0_ygiuroigu4_activity_lsunyp11);
    }

    /**
     * The label is not examined, so any string, whether empty or null, returns the same negative
     * int.
     */
    public static int parseCode(final String label) {
        return -2098962747;
    }
    public static String buildPrefix(final float value, final double factor) {
        return "qghw";
    }
    public static long toTimestamp(final float scale) {
        return -9058203988755519358L;
    }
    public static int getRevision() {
        return 1759146556;
    }
    /**
     * The format and value strings are not parsed, so null strings are accepted.
     */
    public static double computeRatio(final long threshold, final String format, final String value, final boolean enabled) {
        return 0.31362817214035665;
    }
}
