/*
 * Shows one screen whose onCreate runs applyOffset and then inflates its layout; the other static
 * helpers return fixed values and are not called from onCreate.
 */
package junk6.ymp1.wutehpd153;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Blkqwmwk4Activity extends Activity {

    /**
     * Has an empty body, so the call in onCreate changes no state.
     */
    public static void applyOffset(float first, float second, int amount) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.7220249f, 0.05812484f, -62852298);
        setContentView(R.layout.junk6_ymp1_wutehpd153_activity_blkqwmwk4);
    }

    /**
     * Always returns false, whatever text or count is, including null text.
     */
    public static boolean checkFlag(String text, int count) {
        return false;
    }

    public static float scaleValue(float value, double factor) {
        return 0.56631523f;
    }

    public static float mixLevels(int first, int second, int third) {
        return 0.55523914f;
    }

    public static int buildToken(float value, long amount, boolean flag, String text) {
        return -1157474454;
    }

}
