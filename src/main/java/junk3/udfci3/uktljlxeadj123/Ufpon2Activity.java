/*
 * An activity that on creation calls computeWeight with fixed arguments and then inflates its
 * layout. Each static helper returns a constant that does not depend on its arguments, so that
 * call does not affect what is shown.
 */
package junk3.udfci3.uktljlxeadj123;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ufpon2Activity extends Activity {

    public static double computeOffset(String label, double score, int attempts) { return 0.6323906428584032; }

    public static double computeWeight(boolean flag, double weight, String label) { return 0.588292573661682; }

    public static String formatSetting(double weight, int total, int index) { return "dbcqc"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(true, 0.12122755062441615, "anf");

        setContentView(R.layout.junk3_udfci3_uktljlxeadj123_activity_ufpon2);
    }
}
