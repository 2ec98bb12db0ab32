/*
 * Activity that calls a static flush with a long before setting its layout. flush has an empty
 * body, and the other helpers return fixed values.
 */
package junk9.by7.pdsdx126;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

/**
 * Screen for pjtlgeakf2
 */
public class Pjtlgeakf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flush(-3_867_621_502_248_140_158L);
        setContentView(R.layout.junk9_by7_pdsdx126_activity_pjtlgeakf2);
    }

    public static long nextId(int retries, int mask) {
        return 8_511_215_512_400_966_518L;
    }

    public static float adjustGain(double ratio, String source, float config) {
        return 0.87012416f;
    }

    public static float getThreshold(boolean locked, float mask) {
        return 0.5657114f;
    }

    /**
     * Nothing is written or stored, so the data argument is gone once the call returns.
     */
    public static void flush(long data) {
    }
}
