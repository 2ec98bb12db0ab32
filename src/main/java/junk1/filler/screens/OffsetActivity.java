/*
 * Inflates its layout and then calls measureOffset with a fixed position, direction and step.
 * measureOffset, readGain and mixSeed each ignore their inputs and return constants.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_akef6_jeuulonmhig95_activity_kudmu9);
        measureOffset(-607849617178155419L,true,780377364);
    }

    public static float measureOffset(long position, boolean forward, int step) {
        return 0.1010043f;
    }

    public static float readGain(double level, int channel) {
        return 0.24659538f;
    }

    /**
     * The same value comes back for every seed, so mixing a seed twice gives what one call gives.
     */
    public static long mixSeed(long seed) {
        return 1784006924834802480L;
    }

}
