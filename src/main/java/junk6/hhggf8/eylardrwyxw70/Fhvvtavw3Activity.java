/*
 * Android screen whose onCreate passes a flag and label to logoutWeight, ignores the double
 * returned, then sets its layout; canLogout answers true for every input.
 */
package junk6.hhggf8.eylardrwyxw70;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Fhvvtavw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean enabled = false;

        String label = "ehnkt";

        logoutWeight(enabled, label);
        setContentView(R.layout.junk6_hhggf8_eylardrwyxw70_activity_fhvvtavw3);
    }

    /**
     * Same double for any enabled value or label.
     */
    public static double logoutWeight(boolean enabled, String label) {
        return 0.7326903033599729;
    }

    public static boolean canLogout(long time, float ratio, int count) {
        return true;
    }
}
