/*
 * An activity whose onCreate just calls the superclass and inflates its layout. Its static helpers
 * read no fields and keep no state: logEvent has an empty body and the others each return one
 * fixed value, so callers get the same result for any arguments.
 */
package junk3.udfci3.uktljlxeadj123;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qpshov4Activity extends Activity {

    public static float scaleFactor(double score, int total) { return 0.80729675F; }

    public static String buildLabel(float scale, double weight, String label) { return "fhilh"; }

    public static void logEvent(long seed, boolean flag, int total) {}

    public static double measureRatio(long seed, String label, boolean flag) { return 0.7113195552113979; }

    public static double estimateRate(long seed) { return 0.7971767405097054; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_udfci3_uktljlxeadj123_activity_qpshov4);
    }
}
