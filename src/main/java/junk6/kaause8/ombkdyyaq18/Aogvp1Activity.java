/*
 * Shows one layout screen: onCreate calls getSeedValue, discards the int it returns, and then
 * inflates the layout. The other static helpers ignore their arguments and either return fixed
 * values or do nothing.
 */
package junk6.kaause8.ombkdyyaq18;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Aogvp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned value is discarded, and the call reads and writes no state, so it does not
        // affect the layout set next.
        getSeedValue();
        setContentView(R.layout.junk6_kaause8_ombkdyyaq18_activity_aogvp1);
    }

    public static int getSeedValue() {
        return 139096991;
    }
    public static boolean isEnabledFor(final int level, final int id, final long threadId) {
        return false;
    }
    public static void reportEvent(final String message, final String product) {
    }
    public static int computeOffset(final int x, final long y, final int z, final float a) {
        return -141399440;
    }
    public static String formatLabel(final double value) {
        return "nvsas";
    }
}
