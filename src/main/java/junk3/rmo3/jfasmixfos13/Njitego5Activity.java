/*
 * Sets its fixed layout and then calls getCode; every static helper ignores its arguments, so the
 * int, float, double and boolean results are constants.
 */
package junk3.rmo3.jfasmixfos13;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Njitego5Activity extends Activity {

    public static int getCode(float scale) {
        return -889575176;
    }

    public static float getBias(long timeout, double value, String label, long value2) {
        return 0.22554523F;
    }

    public static double getGain(double scale) {
        return 0.35118484662438887;
    }

    /**
     * Returns false for every level, value and label, null included.
     */
    public static boolean isEnabledFor(int level, float value, String label) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rmo3_jfasmixfos13_activity_njitego5);
        getCode(0.35690343F);
    }
}
