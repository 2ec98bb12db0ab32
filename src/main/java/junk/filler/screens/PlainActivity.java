/*
 * Activity that shows one layout. validateInput, called first in onCreate, returns true for any
 * input and isActive returns false for any input. applyBias has an empty body, and getGain and
 * estimateError return constants regardless of their arguments.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class PlainActivity extends Activity {

    public static float getGain(boolean simple) {
        return 0.20811504f;
    }

    public static float estimateError(double offset, double threshold, String fileName, double factor) {
        return 0.29383016f;
    }

    public static void applyBias(double factor, float fallback) {
    }

    public static boolean validateInput(int limit, String text, double threshold, float fallback) {
        return true;
    }

    public static boolean isActive(boolean fast, int width) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(-1229509937,"ywrxfwsly",0.8664742895990422,0.62140787f);
        setContentView(R.layout.junk9_xa7_wuuegs139_activity_lakbfn4);
    }
}
