/*
 * Shows one screen: onCreate calls combineKeys with fixed arguments and then inflates its layout;
 * estimateWindow and clampLevel are not called here.
 */
package junk0.ekvo3.lasvkqdtboks130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fvoig0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineKeys(8252898448881725698L, 2053711248388347236L, "rlojbytddg");
        setContentView(R.layout.junk0_ekvo3_lasvkqdtboks130_activity_fvoig0);
    }

    public static long estimateWindow(float factor, long size, double step, float temperature) {
        return -130756285448408554L;
    }

    /**
     * Returns the same negative int for any timeoutMs, stamp and tag, a null tag included.
     */
    public static int combineKeys(long timeoutMs, long stamp, String tag) {
        return -103696425;
    }

    public static float clampLevel(float scale) {
        return 0.29297006f;
    }
}
