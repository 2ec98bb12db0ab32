/*
 * Activity that calls getThreshold and then inflates its layout. Its static helpers ignore their
 * arguments and return fixed strings, numbers or flags, so no result depends on input.
 */
package junk7.be9.vwljpabyxs54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Kivsyjndt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold(-1172858994);
        setContentView(R.layout.junk7_be9_vwljpabyxs54_activity_kivsyjndt1);
    }

    public static String buildLabel(String category, String focus, double elapsed, long limit) {
        return "rloox";
    }

    public static double getThreshold(int other) {
        return 0.6386310371758918;
    }

    /**
     * Returns false for any elapsed value or input, null included.
     */
    public static boolean isSupported(double elapsed, String input) {
        return false;
    }

    public static boolean matches(String input, boolean increase, String category, String focus) {
        return true;
    }

    public static boolean isValid(String value) {
        return false;
    }
}
