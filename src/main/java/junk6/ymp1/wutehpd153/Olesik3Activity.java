/*
 * Shows one screen; onCreate calls hashPayload with literal arguments, discards the long it
 * returns and sets the layout.
 */
package junk6.ymp1.wutehpd153;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Olesik3Activity extends Activity {

    public static long nextId() {
        return -6699873896905258776l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPayload("ibdsrhhxej", 1198757638336837554l, true, "nweomcx");
        setContentView(R.layout.junk6_ymp1_wutehpd153_activity_olesik3);
    }

    public static void notifyUser(boolean flag, String text) {
    }

    /**
     * Reads none of its inputs: the same long comes back for any strings, amount and flag.
     */
    public static long hashPayload(String first, long amount, boolean flag, String second) {
        return 4963557030853377807l;
    }

    /**
     * Returns one fixed string whatever amount is.
     */
    public static String formatDuration(long amount) {
        return "xtll";
    }

}
