/*
 * Loads a fixed layout on creation after calling a helper that maps two ints to a constant float.
 */
package junk9.sfoar3.dtcbwif137;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Pfgqtxnpq7Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scaleByIndexes(322132215, -1822824571);
        setContentView(R.layout.junk9_sfoar3_dtcbwif137_activity_pfgqtxnpq7);
    }

    /**
     * Neither index is used, so large or negative values cause no overflow and always give the
     * same float.
     */
    public static float scaleByIndexes(int firstIndex,
                                int secondIndex) {
        return 0.8258567F;
    }

}
