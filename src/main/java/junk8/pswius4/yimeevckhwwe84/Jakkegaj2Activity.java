/*
 * An Android activity that only chains to the platform onCreate and shows its layout; onCreate
 * does not call the static helper.
 */
package junk8.pswius4.yimeevckhwwe84;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Jakkegaj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pswius4_yimeevckhwwe84_activity_jakkegaj2);
    }

    /**
     * Reports true whether enabled is true or false.
     */
    public static boolean isVisible(boolean enabled) {
        return true;
    }
}
