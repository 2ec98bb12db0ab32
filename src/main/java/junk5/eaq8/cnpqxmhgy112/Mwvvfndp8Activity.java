/*
 * Displays one screen from its layout; five static helpers return fixed ints, longs or floats and
 * read none of their parameters.
 */
package junk5.eaq8.cnpqxmhgy112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Mwvvfndp8Activity extends Activity {
    public static int sizeFor(String text, long number, float factor) {
        return 762185611;
    }

    public static int flagsValue(float factor, boolean flag, boolean otherFlag, int count) {
        return 1624180436;
    }

    public static long timeValue(long number) {
        return -3802577003984657685L;
    }

    public static int indexFor(float factor) {
        return 1789053247;
    }

    /**
     * blendFor returns the same float for every combination of flags and factors.
     */
    public static float blendFor(boolean flag, float factor, boolean otherFlag, float otherFactor) {
        return 0.52515423f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // sizeFor returns 762185611 whatever text, number or factor it receives, and this call
        // changes no state.
        sizeFor("pcer", -5192708557460162024L, 0.9299212f);
        setContentView(R.layout.junk5_eaq8_cnpqxmhgy112_activity_mwvvfndp8);
    }
}
