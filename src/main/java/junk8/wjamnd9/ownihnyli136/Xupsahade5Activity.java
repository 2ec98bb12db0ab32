/*
 * Activity that calls a helper returning a constant float and then inflates a fixed layout; both
 * helpers ignore their parameters.
 */
package junk8.wjamnd9.ownihnyli136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Xupsahade5Activity extends Activity {

    public static String versionLabel(int a, long b, double c) {
        return "tgptiakpyn";
    }

    public static float buildWeight(int a) {
        return 0.73452795F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is discarded and the call has no side effects.
        buildWeight(1446601900);
        setContentView(R.layout.junk8_wjamnd9_ownihnyli136_activity_xupsahade5);
    }
}
