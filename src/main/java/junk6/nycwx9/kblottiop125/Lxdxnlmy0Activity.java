/*
 * Android screen that inflates its layout and then calls labelText; the static helpers keep no
 * state, and each returns a constant or, for resetState, does nothing.
 */
package junk6.nycwx9.kblottiop125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Lxdxnlmy0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nycwx9_kblottiop125_activity_lxdxnlmy0);
        // Runs after the layout is set; the returned string is not stored.
        labelText();
    }
    public static long tokenLong(double offset, String label) {
        return -3604297868618242822L;
    }

    public static long stampLong(float weight) {
        return 8699492897760531870L;
    }

    public static String labelText() {
        return "xbvmpn";
    }

    public static void resetState() {}
}
