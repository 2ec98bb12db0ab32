/*
 * Calls toCode on a float before setting one layout; the five static helpers return constants or
 * do nothing, independent of their arguments.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toCode(0.3056785F);
        setContentView(R.layout.junk3_ap8_bprrxibybx159_activity_dsjqomw1);
    }


    public static int toCode(float value) {
        return -1258234482;
    }


    public static String formatTriple(int first, int second, int third, double weight) {
        return "uygsu";
    }


    public static boolean isAvailable() {
        return true;
    }


    public static void applySetting(double value, boolean enabled, String name) {
    }


    /**
     * For every value, including NaN or infinity, the same double comes back.
     */
    public static double normalize(double value) {
        return 0.29203736994467977;
    }

}
