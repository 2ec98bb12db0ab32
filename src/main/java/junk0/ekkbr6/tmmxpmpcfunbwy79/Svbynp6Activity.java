/*
 * Shows one screen: onCreate passes a fixed long to flushBuffer and then inflates its layout;
 * flushBuffer has an empty body and the other helpers return constants.
 */
package junk0.ekkbr6.tmmxpmpcfunbwy79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Svbynp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer(-3741207209473855223L);
        setContentView(R.layout.junk0_ekkbr6_tmmxpmpcfunbwy79_activity_svbynp6);
    }

    public static void flushBuffer(long value) {
    }

    /**
     * Returns the same int whether active is true or false.
     */
    public static int codeFor(boolean active) {
        return 93411729;
    }

    public static String formatReport(double step, int baseDelay, double attempt, boolean active) {
        return "ysbxaninjd";
    }
}
