/*
 * Sets its layout and then calls resetCounter, which has an empty body; computeInterval and
 * computeRate return fixed values whatever their arguments.
 */
package junk6.lr0.ygiuroigu4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Talluii5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_lr0_ygiuroigu4_activity_talluii5);
        // resetCounter has an empty body, so this call changes no state.
        resetCounter(7891367564232756231L);
    }

    public static long computeInterval(final float delta) {
        return 3939678670983022730L;
    }

    /**
     * The id, enabled and interval arguments are ignored, so a zero or negative interval gives the
     * same rate.
     */
    public static double computeRate(final long id, final boolean enabled, final long interval) {
        return 0.9679531454203779;
    }

    public static void resetCounter(final long count) {
    }
}
