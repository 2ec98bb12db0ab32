/*
 * Activity that calls a helper returning true for every input, discards the result, then inflates
 * a fixed layout; no helper keeps state.
 */
package junk8.wjamnd9.ownihnyli136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Nfkeqknn6Activity extends Activity {

    public static boolean matchQuery(float a, String b) {
        return true;
    }

    public static int rankResults(boolean a, long b, long c) {
        return -1855087533;
    }

    /**
     * Empty body; any combination of arguments is accepted without effect.
     */
    public static void runSearch(float a, boolean b, boolean c) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchQuery(0.40770853F, "nryolbehn");
        setContentView(R.layout.junk8_wjamnd9_ownihnyli136_activity_nfkeqknn6);
    }
}
