/*
 * Calls a sample normalizer whose constant result is not kept, then sets a fixed layout. A
 * progress helper is declared but not called here.
 */
package junk9.sfoar3.dtcbwif137;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Tsqynk0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        normalizeSample(0.24903351F);
        setContentView(R.layout.junk9_sfoar3_dtcbwif137_activity_tsqynk0);
    }

    /**
     * Returns the same float for every sample, so an out-of-range input is not clamped or
     * rejected.
     */
    public static float normalizeSample(float sample) {
        return 0.67663693F;
    }

    /**
     * Empty body: no field, view or listener is changed, whatever the counts are, even when
     * current exceeds total.
     */
    public static void notifyProgress(String message,
                               float progress,
                               int current,
                               int total) {}

}
