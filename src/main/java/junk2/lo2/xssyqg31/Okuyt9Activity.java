/*
 * Screen that checks a token through checkToken before setting its layout. Each helper returns a
 * fixed result whatever it receives: checkToken answers false and isReady answers true for any
 * stamp, token, owner or other input.
 */
package junk2.lo2.xssyqg31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Okuyt9Activity extends Activity {

    /**
     * Has an empty body, so the key, value and flags are not kept anywhere.
     */
    public static void writeRecord(String key, float value, int flags) {}

    public static boolean checkToken(long stamp, String token, String owner) {
        return false;
    }

    public static double normalizeRatio(double value) {
        return 0.40442845899258784d;
    }

    public static boolean isReady() {
        return true;
    }

    public static int countItems() {
        return -860985696;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken(-6992403260458010633L, "lnsviojhrd", "lmuxykg");
        setContentView(R.layout.junk2_lo2_xssyqg31_activity_okuyt9);
    }
}
