/*
 * Hashes a fixed pair of strings and floats before inflating its layout; deriveKey is a separate
 * static helper with no shared state.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class HashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String first = "qfgpbogq";
        float left = 0.26714206F;
        float right = 0.59167135F;
        String second = "xnh";

        hashPair(first,left,right,second);

        setContentView(R.layout.junk9_ap8_juucc99_activity_jprudg6);

    }

    /**
     * The result does not depend on the strings or floats, so swapping them, or passing null,
     * gives the same hash.
     */
    public static long hashPair(String first, float left, float right,
                                String second) {
        return 1888191864832162236L;
    }

    public static long deriveKey(double seed, boolean strong) {
        return -455985803203673038L;
    }
}
