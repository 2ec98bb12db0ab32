/*
 * Shows one screen; onCreate calls weighValue with literal arguments, drops the float it returns
 * and inflates the layout.
 */
package junk6.ymp1.wutehpd153;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Fwevfqs13Activity extends Activity {

    public static double readRatio(String text, boolean flag) {
        return 0.1992160856263051;
    }

    /**
     * Empty body: neither argument has any effect.
     */
    public static void logEvent(double factor, long amount) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighValue("qcr", 0.58809763f, true);
        setContentView(R.layout.junk6_ymp1_wutehpd153_activity_fwevfqs13);
    }

    /**
     * Returns one constant float regardless of all three arguments.
     */
    public static float weighValue(String text, float value, boolean flag) {
        return 0.34710985f;
    }

}
