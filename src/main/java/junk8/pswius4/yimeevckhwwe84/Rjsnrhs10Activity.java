/*
 * An Android screen that calls threshold in onCreate and then sets its layout; the two helpers
 * read no fields and return constants.
 */
package junk8.pswius4.yimeevckhwwe84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Rjsnrhs10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        threshold(0.7999939906400612, 143686972411157782L, 0.45845057895630836, false);
        setContentView(R.layout.junk8_pswius4_yimeevckhwwe84_activity_rjsnrhs10);
    }

    /**
     * Returns the same long for any mode, null included, since mode is never read.
     */
    public static long stampFor(String mode) {
        return 8692426353857151691L;
    }

    /**
     * Gives a single float for every value, stamp, jitter and enabled setting.
     */
    public static float threshold(double value, long stamp, double jitter, boolean enabled) {
        return 0.13611376F;
    }
}
