/*
 * Calls getPressure, whose float result is fixed no matter the label, value, level or scale, and
 * then sets the layout.
 */
package junk3.rmo3.jfasmixfos13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Vfvfbq2Activity extends Activity {

    /**
     * The body is empty, so no buffer is written or cleared.
     */
    public static void flushBuffer(long value, long offset, boolean enabled, long timeout) {
    }

    public static float getPressure(String label, long value, int level, double scale) {
        return 0.91976994F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPressure("schkskbsx", 9008937368748488074L, -538981482, 0.6270859739139403);
        setContentView(R.layout.junk3_rmo3_jfasmixfos13_activity_vfvfbq2);
    }
}
