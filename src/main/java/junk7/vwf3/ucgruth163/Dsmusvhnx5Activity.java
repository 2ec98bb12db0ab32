/*
 * Shows one fixed layout when the activity starts; a static helper is called first, but its
 * constant result is dropped.
 */
package junk7.vwf3.ucgruth163;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Dsmusvhnx5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(0.9417980218207566, -6359371424879093264L, 3196523195237577091L, -887325092);
        setContentView(R.layout.junk7_vwf3_ucgruth163_activity_dsmusvhnx5);
    }

    /**
     * Ignores all four arguments and always returns one constant.
     */
    public static long mixSeed(double score, long seed, long width, int mode)
    {
        return 4856371394214304800L;
    }
}
