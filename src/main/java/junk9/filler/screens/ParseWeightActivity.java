/*
 * Sets a layout on creation after one parseWeight call whose result is ignored. The interpolation,
 * nonce and timestamp helpers are independent of each other and of their arguments, and each
 * returns its own literal.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ParseWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ParseWeightActivity.parseWeight("hdnunv");
        setContentView(R.layout.junk9_qbfboh9_pwycrnr78_activity_yfyirj9);
    }

    public static float interpolate(float base, int step, double ratio) {
        return 0.94602185F;
    }

    /**
     * No parsing takes place, so the same float comes back for any string, even null or empty, and
     * no number-format error can arise.
     */
    public static float parseWeight(String value) {
        return 0.72605205F;
    }

    /**
     * Successive calls return the identical long, because no state or source of randomness is
     * involved.
     */
    public static long generateNonce() {
        return -1213390542184869578L;
    }

    public static long mixTimestamp(double spread, long offset) {
        return 800716981399377273L;
    }
}
