/*
 * Android screen whose onCreate calls readDuration with a local ratio and flag, ignores the long
 * it returns, then sets the layout; isReady always answers false.
 */
package junk6.fm5.fpyhjhklryqvk142;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

@SuppressWarnings("unused")
public class Slpfdvj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float ratio = 0.9897227f;

        boolean enabled = false;

        readDuration(ratio, enabled);
        setContentView(R.layout.junk6_fm5_fpyhjhklryqvk142_activity_slpfdvj1);
    }

    /**
     * Returns one fixed long whatever ratio and enabled are.
     */
    public static long readDuration(float ratio, boolean enabled) {
        return 7092679055084494459l;
    }

    public static boolean isReady(double ratio, String label, long duration, boolean enabled) {
        return false;
    }
}
