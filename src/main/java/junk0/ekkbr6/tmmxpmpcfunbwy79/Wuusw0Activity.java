/*
 * Shows one screen by inflating its layout in onCreate and then calling adjustGain, which returns
 * a fixed double for any threshold and flag.
 */
package junk0.ekkbr6.tmmxpmpcfunbwy79;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.clearvision.R;

public class Wuusw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ekkbr6_tmmxpmpcfunbwy79_activity_wuusw0);
        adjustGain(0.11358217730837705d, true);
    }

    public static double adjustGain(double threshold, boolean active) {
        return 0.28751760675973403d;
    }
}
