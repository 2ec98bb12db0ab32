/*
 * Activity that calls one constant-returning helper before inflating a fixed layout; each of its
 * five static helpers ignores its arguments and returns a fixed string, long or boolean.
 */
package junk8.wjamnd9.ownihnyli136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rxwtplvc7Activity extends Activity {

    public static String tokenHint(boolean a) {
        return "rhavrn";
    }

    public static long sessionStamp(int a) {
        return -3197089397263758941L;
    }

    public static String userMessage(double a) {
        return "tiyepa";
    }

    public static long sessionExpiry(String a, long b, String c, boolean d) {
        return 5964900454099343385L;
    }

    /**
     * Returns false for every int, so any caller branching on it would take the same path each
     * time.
     */
    public static boolean isLoggedIn(int a) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userMessage(0.3133286893234706);
        setContentView(R.layout.junk8_wjamnd9_ownihnyli136_activity_rxwtplvc7);
    }
}
