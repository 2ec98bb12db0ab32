/*
 * Only inflates its layout on creation; its static helpers share no state, and each returns a
 * constant or, for clearBuffer, does nothing.
 */
package junk9.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ap8_juucc99_activity_txbkgv3);
    }

    public static long fetchToken() {
        return -5127556908068864652L;
    }

    /**
     * Returns the same key for any id; the upper and padded flags do not change its case or
     * length.
     */
    public static String buildKey(int id,
                                  double weight, boolean upper,
                                  boolean padded) {
        String key = "xgvpoqw";
        return key;
    }

    public static float weighPair(long time,
                                  String first, float weight,
                                  String second) {
        return 9.9249756E-1F;
    }

    public static int countRetries() {
        return 192644366;
    }

    /**
     * Has no body, so no buffer contents change.
     */
    public static void clearBuffer() {
    }
}
