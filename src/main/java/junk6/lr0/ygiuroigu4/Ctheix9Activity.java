/*
 * Inflates its layout first and then calls isActive, whose true result is discarded; getPrefix
 * returns a fixed string for any seed, and dispatchUpdate has an empty body.
 */
package junk6.lr0.ygiuroigu4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Ctheix9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lr0_ygiuroigu4_activity_ctheix9);

        isActive();
    }

    public static String getPrefix(final int seed) {
        return "uuxqodu";
    }
    public static boolean isActive() {
        return true;
    }
    /**
     * A null label causes no error, because the body is empty.
     */
    public static void dispatchUpdate(final double value, final String label) {
    }
}
