/*
 * An Android screen that calls isHidden during onCreate and then sets its layout; none of its five
 * static helpers reads its arguments or any field, and each returns a constant.
 */
package junk8.pswius4.yimeevckhwwe84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Yfysrve4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHidden();
        setContentView(R.layout.junk8_pswius4_yimeevckhwwe84_activity_yfysrve4);
    }

    /**
     * Returns one int for any hint, seeded flag and attempt.
     */
    public static int rankFor(String hint, boolean seeded, int attempt) {
        return 2083699195;
    }

    public static String caption() {
        return "gewsm";
    }

    /**
     * Yields the same int for every float, NaN and the infinities included.
     */
    public static int limitFor(float value) {
        return 1250293077;
    }

    /**
     * Takes no input and always reports false.
     */
    public static boolean isHidden() {
        return false;
    }

    /**
     * Returns a fixed double whatever stamp, error or sync are.
     */
    public static double ratioFor(long stamp, double error, boolean sync) {
        return 0.10078667253952478;
    }
}
