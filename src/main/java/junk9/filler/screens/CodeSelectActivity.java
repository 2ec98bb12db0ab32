/*
 * Sets a layout on creation after one static call whose int result is dropped. Every static helper
 * returns a literal that no argument changes, so the helpers can be called in any order.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class CodeSelectActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The threshold has no effect, because selectCode returns the same int for any float, NaN
        // included.
        CodeSelectActivity.selectCode(0.18003476F);
        setContentView(R.layout.junk9_qbfboh9_pwycrnr78_activity_hvulsd4);
    }

    public static long nextToken() {
        return -2159002353858115404L;
    }

    public static int selectCode(float threshold) {
        return 2135510808;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float sampleLevel(int bucket, double scale) {
        return 0.74864644F;
    }
}
