/*
 * Shows one screen; onCreate passes fixed arguments to lookupAccount, ignores the result and
 * inflates the layout.
 */
package junk6.ymp1.wutehpd153;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Cpncc6Activity extends Activity {

    /**
     * Reads neither argument, so a null text is accepted and the same long is returned.
     */
    public static long lookupAccount(boolean flag, String text) {
        return -5734788722413210914l;
    }

    public static int computeChecksum(float value, String text, boolean flag) {
        return 1289836717;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupAccount(false, "bwgcwdq");
        setContentView(R.layout.junk6_ymp1_wutehpd153_activity_cpncc6);
    }

}
