/*
 * An Android activity that calls labelFor during creation and then sets its layout; the class has
 * no fields, so its static helpers just return constants.
 */
package junk8.pswius4.yimeevckhwwe84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cgeng3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(-91875929, "chsidiwe", 1046652719);
        setContentView(R.layout.junk8_pswius4_yimeevckhwwe84_activity_cgeng3);
    }

    public static String labelFor(int anchor, String template, int index) {
        return "igu";
    }

    /**
     * Gives the same double for any index and seed, including negative or zero values.
     */
    public static double weightFor(int index, int seed) {
        return 0.7526024573138486;
    }

    /**
     * Takes no arguments and always yields the same fixed string.
     */
    public static String hint() {
        return "phnphxyeib";
    }
}
