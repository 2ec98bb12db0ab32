/*
 * Activity that calls a helper returning a constant int, ignores that value, and then sets a fixed
 * layout; every helper ignores its arguments, so null strings cause no failure.
 */
package junk8.wjamnd9.ownihnyli136;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Nrkge0Activity extends Activity {

    public static int prefCode(String a, double b, double c, String d) {
        return -226139831;
    }

    public static double timeoutSeconds(long a) {
        return 0.9735331553188459;
    }

    public static double defaultWeight(String a) {
        return 0.4892153163862418;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The strings passed here are never read, so their contents do not matter.
        prefCode("xfcjbh", 0.9964891437160869, 0.6145550209540028, "kwucdo");
        setContentView(R.layout.junk8_wjamnd9_ownihnyli136_activity_nrkge0);
    }
}
