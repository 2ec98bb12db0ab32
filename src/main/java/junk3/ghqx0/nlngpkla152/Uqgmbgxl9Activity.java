/*
 * Displays one screen from its layout resource on creation, after calling computeStamp. Each
 * static helper either does nothing, as runReset does, or returns a literal fixed in code. None
 * reads its arguments or shares a field, so they can be called in any order, and computeStamp
 * gives the same long for any tag, flag, bound or scale.
 */
package junk3.ghqx0.nlngpkla152;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Uqgmbgxl9Activity extends Activity {

    public static void runReset() {}

    public static int computeScore(long stamp, boolean flag, double limit) {
        return 683578884;
    }

    public static String buildTag(String mode) {
        return "qvxbduya";
    }

    public static long computeStamp(String tag, boolean flag, int low, double scale) {
        return -295146873521265855L;
    }

    public static double computeRatio(float amount, int offset, int size) {
        return 0.7155184592561697;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uqgmbgxl9Activity.computeStamp("getjpwb", true, -1889650322, 0.5049676453230629);
        setContentView(R.layout.junk3_ghqx0_nlngpkla152_activity_uqgmbgxl9);
    }
}
