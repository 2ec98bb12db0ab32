/*
 * Inflates its fixed layout and then calls getTotal; getTotal returns a constant and logTrace does
 * nothing with its inputs.
 */
package junk3.rmo3.jfasmixfos13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Itneif6Activity extends Activity {

    /**
     * No arithmetic is done on the inputs, so large offset and count values cannot overflow.
     */
    public static long getTotal(int offset, int count, double scale, int level) {
        return -8949751242046889283L;
    }

    public static void logTrace(long x, double scale, int y, boolean enabled) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rmo3_jfasmixfos13_activity_itneif6);
        getTotal(1247171866, 2130099410, 0.5734337463391682, 857410731);
    }
}
