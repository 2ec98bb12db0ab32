/*
 * Screen that records a share before inflating its layout. Among its five static helpers,
 * sendShare and recordShare have empty bodies and the rest return fixed values, so nothing is sent
 * or stored.
 */
package junk7.scan.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class ShareActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordShare(7824922599490703936L);
        setContentView(R.layout.junk7_sysyie7_ebcqe128_activity_kpefryhi9);
    }

    public static double shareRate() {
        return 0.25732533848730066;
    }

    /**
     * Reports false for any set of times and any float, so the check never passes.
     */
    public static boolean isShareAllowed(long antiswelling , long since , long thrasher , float rollaway) {
        return false;
    }

    public static void sendShare(String barriness , boolean chincapin , long orthotactic , boolean brown) {
    }

    public static void recordShare(long charged) {
    }

    /**
     * The score is fixed, whether shared is true or false.
     */
    public static double computeShareScore(boolean archaeological , boolean shared , float parable) {
        return 0.6556961268426729;
    }
}
