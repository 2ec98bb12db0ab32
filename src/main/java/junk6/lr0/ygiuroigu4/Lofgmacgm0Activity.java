/*
 * Sets its layout and then calls getAlphaLevel, discarding the float it returns; the remaining
 * static helpers produce fixed long values and ignore any arguments.
 */
package junk6.lr0.ygiuroigu4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Lofgmacgm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lr0_ygiuroigu4_activity_lofgmacgm0);

        getAlphaLevel();
    }

    /**
     * Here threshold is a boolean, and like score, id and limit it has no effect on the returned
     * long.
     */
    public static long computeBudget(final boolean threshold, final float score, final int id, final long limit) {
        return 8488463533408115406L;
    }

    public static float getAlphaLevel() {
        return 0.55878186f;
    }

    public static long getBaseTime() {
        return 3757407417357895989L;
    }

    /**
     * Any ratio, including NaN or infinity, yields the same long.
     */
    public static long getLimitValue(final double ratio) {
        return 639805040866175880L;
    }
}
