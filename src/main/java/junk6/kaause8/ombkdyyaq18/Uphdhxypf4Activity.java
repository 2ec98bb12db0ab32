/*
 * Presents one layout after onCreate calls computeTimestamp and drops its long result before
 * setContentView. Every static helper here ignores its parameters and returns a fixed value, so
 * none depend on call order or shared state.
 */
package junk6.kaause8.ombkdyyaq18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Uphdhxypf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTimestamp(0.511742961218568, false, true);
        setContentView(R.layout.junk6_kaause8_ombkdyyaq18_activity_uphdhxypf4);
    }

    public static float measureRatio(final long value, final float scale, final boolean enabled) {
        return 0.7120361f;
    }
    /**
     * None of value, enabled or flag is read, so the returned long is the same for the call in
     * onCreate and for any other input.
     */
    public static long computeTimestamp(final double value, final boolean enabled, final boolean flag) {
        return 5847191575277729886L;
    }
    public static String getSourceName() {
        return "jgwled";
    }
    /**
     * A null prefix or suffix is accepted, since neither is dereferenced.
     */
    public static String buildKey(final String prefix, final double value, final int count, final String suffix) {
        return "bvrporo";
    }
}
