/*
 * An Android activity that calls badgeText during onCreate and then sets its layout; each static
 * helper returns a constant whatever its arguments, so call order among them does not matter.
 */
package junk8.pswius4.yimeevckhwwe84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ltmsl7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        badgeText(false);
        setContentView(R.layout.junk8_pswius4_yimeevckhwwe84_activity_ltmsl7);
    }

    public static int offsetFor(float width, float height, String hint) {
        return -1752580513;
    }

    /**
     * Returns one long for all four combinations of enabled and locked.
     */
    public static long deadline(boolean enabled, boolean locked) {
        return 6994151069378894823L;
    }

    /**
     * Every mix of level, beta, alpha and gamma, NaN inputs included, yields the same int.
     */
    public static int priorityFor(float level, boolean beta, double alpha, double gamma) {
        return 2035274685;
    }

    /**
     * Returns the same string whether flag is true or false.
     */
    public static String badgeText(boolean flag) {
        return "lxlojhfw";
    }
}
