/*
 * Activity that calls a static getter before inflating its layout. Each of the four static methods
 * returns a constant, so no result depends on arguments or call order.
 */
package junk9.bxvde0.qlufdiodmhq61;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for qrwtt3
 */
public class Qrwtt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDensity();
        setContentView(R.layout.junk9_bxvde0_qlufdiodmhq61_activity_qrwtt3);
    }

    public static long deriveOffset(long mode, float delta, float ratio, int id) {
        return -162_576_330_062_530_084L;
    }

    /**
     * Returns the same string for every name, window and opacity, a null name included.
     */
    public static String formatLabel(String name, long window, double opacity) {
        return "jvxioh";
    }

    public static float getDensity() {
        return 0.57796675f;
    }

    public static boolean isEnabled() {
        return true;
    }
}
