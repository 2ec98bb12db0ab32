/*
 * Activity that calls a static scorer before setting its layout. The three static methods return
 * constants and keep no shared state, so call order never matters.
 */
package junk9.by7.pdsdx126;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for hmuadh1
 */
public class Hmuadh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both long literals exceed the int range and so carry the L suffix. The float result is
        // discarded.
        readScore(5_167_049_727_293_986_140L, 0.18699503f, 8_734_330_348_664_006_148L, "uptnyf");
        setContentView(R.layout.junk9_by7_pdsdx126_activity_hmuadh1);
    }

    public static boolean shouldRetry(int config, long delta) {
        return false;
    }

    public static float readScore(long threshold, float level, long palette, String input) {
        return 0.12982666f;
    }

    public static long hashKey(long opacity, String key, boolean checksum) {
        return 5_977_438_316_811_406_446L;
    }
}
