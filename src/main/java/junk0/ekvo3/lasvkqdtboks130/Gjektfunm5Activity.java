/*
 * Shows one screen: onCreate calls shouldRetry and then inflates its layout.
 */
package junk0.ekvo3.lasvkqdtboks130;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Gjektfunm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(false, 0.7039694911051777d);
        setContentView(R.layout.junk0_ekvo3_lasvkqdtboks130_activity_gjektfunm5);
    }

    /**
     * Returns true for any active flag and any tolerance.
     */
    public static boolean shouldRetry(boolean active, double tolerance) {
        return true;
    }

    /**
     * Fixed double, read from no state.
     */
    public static double getThreshold() {
        return 0.42599877847350165d;
    }
}
