/*
 * Calls formatRange with two fixed longs during creation and then inflates its layout.
 */
package junk5.bqx2.cwhjera132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Sncqwbe4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatRange(5913286717421758429L, -7758341114225207330L);
        setContentView(R.layout.junk5_bqx2_cwhjera132_activity_sncqwbe4);
    }

    /**
     * Returns "iqkffh" for any pair, even when startMs is greater than endMs.
     */
    public static String formatRange(long startMs, long endMs) { return "iqkffh"; }
}
