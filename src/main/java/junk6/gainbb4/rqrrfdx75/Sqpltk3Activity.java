/*
 * Android screen whose onCreate calls restoreLabel with two floats and a flag, drops the string it
 * gets back, then inflates its layout. applyRestore has an empty body; the other helpers return
 * fixed values.
 */
package junk6.gainbb4.rqrrfdx75;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Sqpltk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float first = 0.9482913f;

        float second = 0.29623425f;

        boolean enabled = true;

        restoreLabel(first, second, enabled);
        setContentView(R.layout.junk6_gainbb4_rqrrfdx75_activity_sqpltk3);
    }

    public static String restoreLabel(float first, float second, boolean enabled) {
        return "gcsjsjdlx";
    }

    public static int restoreCount() {
        return -992394175;
    }

    /**
     * source and target are never read, so null for either has no effect.
     */
    public static void applyRestore(boolean first, String source, String target, boolean second) {
    }

    public static long restoreStamp(boolean enabled, String label) {
        return 5852132393392177533l;
    }
}
