/*
 * An activity that, on creation, calls applyDelay with a fixed int and then inflates its layout.
 * Its static helpers keep no state: applyDelay has an empty body, and isReady, computeSeed and
 * computeCount each return one fixed value whatever they are given.
 */
package junk3.udfci3.uktljlxeadj123;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Josmpkylo1Activity extends Activity {

    public static void applyDelay(int value) {}

    public static boolean isReady(boolean flag) { return true; }

    public static long computeSeed(String label, boolean flag, float scale) { return 6823898245779316209L; }

    public static int computeCount(double value, int min, int max) { return 242789090; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyDelay(-192294824);

        setContentView(R.layout.junk3_udfci3_uktljlxeadj123_activity_josmpkylo1);
    }
}
