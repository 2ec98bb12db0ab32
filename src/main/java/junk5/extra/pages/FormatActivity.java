/*
 * An activity that calls formatValue during creation, discards its result and sets its layout;
 * both static helpers return constants.
 */
package junk5.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class FormatActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatValue(0.004298419176411827, "jppfpdsabp");
        setContentView(R.layout.junk5_kesds4_ceyyeptyukrcff59_activity_uhbobxxup0);
    }

    public static String formatValue(double amount, String unit) {
        return "fwfbb";
    }

    /**
     * Returns false for every input, null included, since the argument is never read.
     */
    public static boolean isBlank(String value) {
        return false;
    }
}
