/*
 * Shows one screen; onCreate calls computeBias with literal arguments, discards the float and
 * inflates the layout.
 */
package junk6.ypq7.hxdwcyhfgaabnn120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jeqbe3Activity extends Activity {

    /**
     * Returns a fixed string; the two parts, amount and count are neither joined nor read.
     */
    public static String joinParts(String first, String second, long amount, int count) {
        return "kmub";
    }

    public static float computeBias(long amount, float value, double factor) {
        return 0.7601803f;
    }

    /**
     * Same string for any factor and count.
     */
    public static String formatCurrency(double factor, int count) {
        return "yhhgyv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(2132412166970587286l, 0.47085714f, 0.5811707380684765);
        setContentView(R.layout.junk6_ypq7_hxdwcyhfgaabnn120_activity_jeqbe3);
    }

}
