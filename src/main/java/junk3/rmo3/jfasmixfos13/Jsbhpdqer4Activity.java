/*
 * Calls getBase before setting its fixed layout; none of the static helpers reads a parameter or
 * touches shared state, so each returns the same constant on every call.
 */
package junk3.rmo3.jfasmixfos13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jsbhpdqer4Activity extends Activity {

    /**
     * ratio and base are not combined, so the result stays fixed for any inputs.
     */
    public static long getCapacity(boolean enabled, long base, float ratio, int offset) {
        return 2377128481431943435L;
    }

    public static double getMultiplier(float base) {
        return 0.668900166914563;
    }

    public static long getBase() {
        return -1935307320960781957L;
    }

    public static int getIndex(double min) {
        return 1658286039;
    }

    public static double getOffsetValue() {
        return 0.25213563573873987;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBase();
        setContentView(R.layout.junk3_rmo3_jfasmixfos13_activity_jsbhpdqer4);
    }
}
