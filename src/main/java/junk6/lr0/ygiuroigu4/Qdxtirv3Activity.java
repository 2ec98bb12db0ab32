/*
 * Calls computeFactor with constant arguments before setting its layout and drops the float
 * result. Every static helper ignores its parameters: isSupported always returns false, applyLimit
 * does nothing, and the others return fixed numbers, so results never depend on input or call
 * order.
 */
package junk6.lr0.ygiuroigu4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Qdxtirv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeFactor(0.4814371491524251, true, 0.5971268f);
        setContentView(R.layout.junk6_lr0_ygiuroigu4_activity_qdxtirv3);
    }

    /**
     * None of duration, unit, enabled or multiplier is used, so a null unit or a zero duration
     * gives the same long.
     */
    public static long computeExpiry(final int duration, final String unit, final boolean enabled, final float multiplier) {
        return -1138856763147861807L;
    }

    public static boolean isSupported(final int requestCode, final String provider) {
        return false;
    }

    public static int getMaxRetries() {
        return 361960734;
    }

    /**
     * The body is empty, so limit is never compared with value.
     */
    public static void applyLimit(final double value, final boolean enabled, final double limit) {
    }

    public static float computeFactor(final double weight, final boolean enabled, final float offset) {
        return 0.9869898f;
    }
}
