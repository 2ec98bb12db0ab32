/*
 * Displays one screen from its layout resource on creation, calling readTag first. Every static
 * reader here returns a literal fixed in code, and isReady answers false for all flags and any
 * mode string, null included.
 */
package junk3.ghqx0.nlngpkla152;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rllkg3Activity extends Activity {

    public static boolean isReady(boolean active, boolean flag, String mode) {
        return false;
    }

    public static long readTimeout() {
        return 6408758051869750708L;
    }

    public static String readTag() {
        return "qogtdrkjeb";
    }

    public static int computeLimit(boolean flag) {
        return 797454167;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTag();
        setContentView(R.layout.junk3_ghqx0_nlngpkla152_activity_rllkg3);
    }
}
