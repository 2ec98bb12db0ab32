/*
 * Screen that only sets its layout on creation. Each of its four static helpers returns a constant
 * whatever it receives, so index, speed, base, factor, seed, size and scale have no effect on any
 * result.
 */
package junk2.lo2.xssyqg31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ktetei2Activity extends Activity {

    public static long nextDelay(int index, float speed) {
        return -9127642339249670057L;
    }

    public static int scaleLevel(int base, float factor, double seed) {
        return -1324791265;
    }

    public static String formatTitle(int index) {
        return "rrerxd";
    }

    public static int measureWidth(long size, float scale) {
        return 858663762;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lo2_xssyqg31_activity_ktetei2);
    }
}
